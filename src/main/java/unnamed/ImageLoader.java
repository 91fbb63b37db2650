/*
 * A small builder over Glide: with() binds a request manager to a context, load() records a URL,
 * and into() starts the request into a view. into() must come after load(); otherwise the request
 * is made with a null URL.
 */
package unnamed;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageLoader {
    private final RequestManager requests;
    private String url;

    private ImageLoader(RequestManager requests) {
        this.requests = requests;
    }

    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    public ImageLoader load(String url) {
        this.url = url;
        return this;
    }

    // The view's current image stays while the load runs and when it fails.
    public void into(ImageView view) {
        requests.load(url).placeholder(view.getDrawable()).into(view);
    }
}
