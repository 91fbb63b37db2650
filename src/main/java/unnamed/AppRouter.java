/*
 * Gives one process-wide router whose navigator opens the user agreement and privacy policy
 * addresses, each read from a string resource, as ACTION_VIEW intents for whichever app handles
 * them.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.midaza.shortvideo.greathit.R;

public class AppRouter {
    private static final AppRouter INSTANCE = new AppRouter();
    private final PageNavigator pageNavigator = new PageNavigator();

    public static AppRouter getInstance() {
        return INSTANCE;
    }

    public PageNavigator getPageNavigator() {
        return pageNavigator;
    }

    public static class PageNavigator {
        public void openUserAgreement(Activity activity) {
            open(activity, activity.getString(R.string.user_agreement_url));
        }

        public void openPrivacyPolicy(Activity activity) {
            open(activity, activity.getString(R.string.privacy_policy_url));
        }

        private void open(Activity activity, String url) {
            // startActivity throws ActivityNotFoundException when no installed app handles the
            // view intent, and it is not caught here.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        }
    }
}
