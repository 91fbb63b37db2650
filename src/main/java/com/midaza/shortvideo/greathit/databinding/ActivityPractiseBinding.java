// Written by hand as the view-binding generator would write it for activity_practise.xml.
package com.midaza.shortvideo.greathit.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.midaza.shortvideo.greathit.R;

/**
 * Holds the root and six child views of activity_practise, looked up once so callers use these
 * fields instead of repeated findViewById calls.
 */
public final class ActivityPractiseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView songText;
    @NonNull
    public final TextView learnedButton;
    @NonNull
    public final ImageView cdImage;
    @NonNull
    public final TextView nextButton;
    @NonNull
    public final TextView backButton;

    private ActivityPractiseBinding(@NonNull View rootView) {
        // The root of activity_practise must be a LinearLayout; any other root makes this cast
        // throw ClassCastException.
        this.rootView = (LinearLayout) rootView;
        // Each of these ids must be present in activity_practise; findViewById gives null for an
        // id it does not find.
        this.titleText = rootView.findViewById(R.id.title_text);
        this.songText = rootView.findViewById(R.id.song_text);
        this.learnedButton = rootView.findViewById(R.id.learned_button);
        this.cdImage = rootView.findViewById(R.id.cd_image);
        this.nextButton = rootView.findViewById(R.id.next_button);
        this.backButton = rootView.findViewById(R.id.back_button);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityPractiseBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and attachToParent false, the inflated root comes back unattached and
        // its own layout_ attributes are not applied, so the caller must add it, for example
        // through setContentView(getRoot()).
        return new ActivityPractiseBinding(inflater.inflate(R.layout.activity_practise, null, false));
    }
}
