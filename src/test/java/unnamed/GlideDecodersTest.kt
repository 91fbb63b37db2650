/*
 * Tests a bitmap decoder that reads from file descriptors and a URI stream loader for media-store
 * videos, both built on Glide, under Robolectric with native graphics. SeekingOs makes Os.lseek
 * really move a descriptor's offset, so the decoder can reread a file. The decoder tests write a
 * PNG or an empty file one byte past 512 MiB into the cache directory; the loader tests check
 * which URIs, sizes and options produce load data.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.MediaStore
import android.system.Os
import android.system.OsConstants
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.engine.bitmap_recycle.LruArrayPool
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.bumptech.glide.load.resource.bitmap.DefaultImageHeaderParser
import com.bumptech.glide.load.resource.bitmap.Downsampler
import com.bumptech.glide.load.resource.bitmap.VideoDecoder
import com.bumptech.glide.signature.ObjectKey
import com.bumptech.glide.util.pool.FactoryPools
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.shadows.ShadowBuild
import java.io.File
import java.io.FileDescriptor
import java.io.FileInputStream
import java.io.RandomAccessFile

/** Robolectric's Os.lseek only records the offset; Glide rewinds a descriptor with it before each decode. */
@Implements(Os::class)
class SeekingOs {
    companion object {
        @JvmStatic
        @Implementation
        fun lseek(fd: FileDescriptor, offset: Long, whence: Int): Long {
            // A FileInputStream over the descriptor shares its file offset, so positioning the
            // channel moves the real offset.
            val channel = FileInputStream(fd).channel
            // SEEK_CUR adds the offset to the current position; any other whence takes the offset
            // as absolute. At position 100, SEEK_CUR with 20 gives 120, and SEEK_SET with 0 gives
            // 0.
            return channel.position(offset + if (whence == OsConstants.SEEK_CUR) channel.position() else 0).position()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SeekingOs::class])
class GlideDecodersTest {
    /**
     * A getter, so each use fetches the application of the test that is running.
     */
    private val context get() = RuntimeEnvironment.getApplication()

    private fun decoder(): FileDescriptorBitmapDecoder {
        // Glide refuses descriptors on Robolectric's own fingerprint; a phone has another.
        ShadowBuild.setFingerprint("phone")
        val metrics = context.resources.displayMetrics
        // 1 shl 20 is 1,048,576 bytes, a 1 MiB bitmap pool.
        return FileDescriptorBitmapDecoder(Downsampler(listOf(DefaultImageHeaderParser()), metrics, LruBitmapPool(1 shl 20), LruArrayPool()))
    }

    private fun open(file: File) = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)

    @Test
    fun decodesAPngFromAFileDescriptor() {
        val file = File(context.cacheDir, "image.png")
        // Writes a 40x30 ARGB_8888 PNG so the decoded size can be compared.
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val decoder = decoder()
        // handles and decode each get their own freshly opened descriptor.
        assertTrue(decoder.handles(open(file), Options()))
        // The requested 40x30 matches the source, so the bitmap comes back at 40x30.
        val bitmap = decoder.decode(open(file), 40, 30, Options())!!.get()
        assertEquals(listOf(40, 30), listOf(bitmap.width, bitmap.height))
    }

    @Test
    fun refusesDescriptorsOver512MiBOnHuaweiAndHonorOnly() {
        val file = File(context.cacheDir, "large.bin")
        // 512*1024*1024+1 is 536,870,913 bytes, one byte past 512 MiB; setLength sets that size
        // without writing any data.
        RandomAccessFile(file, "rw").use { it.setLength(512L * 1024 * 1024 + 1) }
        val decoder = decoder()
        // Under Robolectric's default manufacturer the size is allowed; the refusal is checked
        // only after the maker is set to HUAWEI or HONOR.
        assertTrue(decoder.isSizeAllowed(open(file)))
        for (maker in listOf("HUAWEI", "HONOR")) {
            ShadowBuild.setManufacturer(maker)
            assertFalse(decoder.handles(open(file), Options()))
        }
        // Removes the half-gigabyte file so it does not stay in the cache directory.
        file.delete()
    }

    @Test
    fun uriStreamLoaderGivesThumbnailLoadDataForMediaStoreVideos() {
        // The loader is built through its Factory with a fresh MultiModelLoaderFactory.
        val loader = UriStreamLoader.Factory(context).build(MultiModelLoaderFactory(FactoryPools.threadSafeList()))
        val video = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        assertTrue(loader.handles(video))
        assertFalse(loader.handles(MediaStore.Images.Media.EXTERNAL_CONTENT_URI))
        // The load data's source key wraps the video URI itself.
        assertEquals(ObjectKey(video), loader.buildLoadData(video, 512, 384, Options())!!.sourceKey)
    }

    @Test
    fun uriStreamLoaderGivesNothingForLargeSizesOrATargetFrame() {
        val loader = UriStreamLoader(context)
        val video: Uri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
        // 1024x768 gives no load data where 512x384 does, and a set TARGET_FRAME also gives none.
        assertNull(loader.buildLoadData(video, 1024, 768, Options()))
        assertNull(loader.buildLoadData(video, 512, 384, Options().set(VideoDecoder.TARGET_FRAME, 1000L)))
    }
}
