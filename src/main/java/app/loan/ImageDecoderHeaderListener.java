/*
 * Makes ImageDecoder allocate in software memory, so the decoded bitmap is not a hardware bitmap
 * and its pixels stay readable.
 */
package app.loan;

import android.graphics.ImageDecoder;

public final class ImageDecoderHeaderListener implements ImageDecoder.OnHeaderDecodedListener {
    @Override
    public final void onHeaderDecoded(ImageDecoder decoder, ImageDecoder.ImageInfo info, ImageDecoder.Source source) {
        decoder.setAllocator(ImageDecoder.ALLOCATOR_SOFTWARE);
    }
}
