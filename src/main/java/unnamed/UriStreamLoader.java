package unnamed;

import android.content.Context;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.resource.bitmap.VideoDecoder;

import java.io.InputStream;

public class UriStreamLoader implements DataLoader<Uri, InputStream> {
   public final Context appContext;

   public UriStreamLoader(Context context) {
      this.appContext = context.getApplicationContext();
   }

   @Override
   public boolean handles(@NonNull Uri model) {
      return MediaStoreHelper.isVideoUri(model);
   }

   @Override
   @Nullable
   public DataLoader.LoadRequest<InputStream> buildLoadData(@NonNull Uri uri, int width, int height, @NonNull DecodeOptions options) {
      if (!MediaStoreHelper.isThumbnailSize(width, height)) {
         return null;
      } else {
         return !this.isUnknownDuration(options) ? null : new DataLoader.LoadRequest<>(new SourceKey(uri), ThumbnailFetcher.forVideo(this.appContext, uri));
      }
   }

   public final boolean isUnknownDuration(DecodeOptions options) {
      Long duration = options.get(VideoDecoder.TARGET_FRAME);
      return duration != null && duration == -1L;
   }

   public static class Factory implements DataLoaderFactory<Uri, InputStream> {
      public final Context context;

      public Factory(Context context) {
         this.context = context;
      }

      @Override
      @NonNull
      public DataLoader<Uri, InputStream> build(LoaderRegistry multiFactory) {
         return new UriStreamLoader(this.context);
      }
   }
}
