package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.bumptech.glide.load.data.mediastore.ThumbFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.signature.ObjectKey;

import java.io.InputStream;

public class UriStreamLoader implements ModelLoader<Uri, InputStream> {
   public final Context appContext;

   public UriStreamLoader(Context context) {
      this.appContext = context.getApplicationContext();
   }

   @Override
   public boolean handles(@NonNull Uri model) {
      return MediaStoreUtil.isMediaStoreVideoUri(model);
   }

   @Override
   @Nullable
   public ModelLoader.LoadData<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull Options options) {
      if (!MediaStoreUtil.isThumbnailSize(width, height)) {
         return null;
      } else {
         return !this.isRequestingDefaultFrame(options) ? null : new ModelLoader.LoadData<>(new ObjectKey(uri), ThumbFetcher.buildVideoFetcher(this.appContext, uri));
      }
   }

   public final boolean isRequestingDefaultFrame(Options options) {
      Long targetFrame = options.get(VideoDecoder.TARGET_FRAME);
      return targetFrame != null && targetFrame == VideoDecoder.DEFAULT_FRAME;
   }

   public static class Factory implements ModelLoaderFactory<Uri, InputStream> {
      public final Context context;

      public Factory(Context context) {
         this.context = context;
      }

      @Override
      @NonNull
      public ModelLoader<Uri, InputStream> build(MultiModelLoaderFactory multiFactory) {
         return new UriStreamLoader(this.context);
      }

      @Override
      public void teardown() {
      }
   }
}
