/*
 * Asks a list of image header parsers, in order, for an image's type or its EXIF orientation, and
 * returns the first definite answer. Each public overload accepts one input form: a rewindable
 * file descriptor, an InputStream or a ByteBuffer. Each overload wraps the call in a small
 * callback that puts the input back to its start after every parser. The private loops h and d
 * then walk the parsers with that callback. A null stream or buffer, an empty parser list, or no
 * parser giving an answer yields UNKNOWN for type or -1 for orientation.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;
import com.bumptech.glide.util.ByteBufferUtil;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public abstract class ImageHeaderParserUtils {
    public static ImageHeaderParser.ImageType getType(
            List parsers,
            final ParcelFileDescriptorRewinder rewinder,
            final ArrayPool byteArrayPool)
            throws IOException {
        // Each attempt opens a fresh stream on the rewound descriptor, so every parser reads from
        // the file's start.
        h_2 typeParser =
                new h_2() {
                    @Override
                    public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser)
                            throws IOException {
                        RecyclableBufferedInputStream bufferedInputStreamWrapper = null;
                        try {
                            bufferedInputStreamWrapper = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                            return imageHeaderParser.getType(bufferedInputStreamWrapper);
                        } finally {
                            if (bufferedInputStreamWrapper != null) {
                                // Returns the buffered stream's array to byteArrayPool even when
                                // parsing throws.
                                bufferedInputStreamWrapper.release();
                            }

                            // Rewinds again after the attempt, so the next parser or a later
                            // caller starts at the beginning.
                            rewinder.rewindAndGet();
                        }
                    }
                };
        return h(parsers, typeParser);
    }

    public static ImageHeaderParser.ImageType getType(
            List parsers,
            InputStream is,
            final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            // Streams without mark support are wrapped in RecyclableBufferedInputStream so the
            // mark and reset below can work.
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }

            // Mark the start so each parser can reset the stream after reading.
            is.mark(5242880);
            // A final alias is needed so the anonymous callback can capture the possibly replaced
            // stream.
            final InputStream markedInputStream = is;
            h_2 typeParser =
                    new h_2() {
                        @Override
                        public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser)
                                throws IOException {
                            ImageHeaderParser.ImageType imageType;
                            try {
                                imageType = imageHeaderParser.getType(markedInputStream);
                            } finally {
                                // Reset in finally returns to the mark even if the parser throws;
                                // reading past the mark limit can make reset fail.
                                markedInputStream.reset();
                            }

                            return imageType;
                        }
                    };
            return h(parsers, typeParser);
        }
    }

    public static ImageHeaderParser.ImageType getType(
            List parsers, final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        } else {
            h_2 typeParser =
                    new h_2() {
                        @Override
                        public ImageHeaderParser.ImageType a(ImageHeaderParser imageHeaderParser)
                                throws IOException {
                            ImageHeaderParser.ImageType imageType;
                            try {
                                imageType = imageHeaderParser.getType(buffer);
                            } finally {
                                // Rewinding after each parser lets the next one read the buffer
                                // from position 0.
                                ByteBufferUtil.rewind(buffer);
                            }

                            return imageType;
                        }
                    };
            return h(parsers, typeParser);
        }
    }

    /**
     * Returns the first type that is not UNKNOWN, so list order sets priority. For example, if
     * parser A says UNKNOWN and B says JPEG, the result is JPEG and later parsers are never
     * called. An empty list gives UNKNOWN.
     */
    private static ImageHeaderParser.ImageType h(
            List parsers, h_2 typeParser) throws IOException {
        int size = parsers.size();

        for (int i = 0; i < size; ++i) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) parsers.get(i);
            // An IOException from any parser stops the loop and reaches the caller; later parsers
            // are not tried.
            ImageHeaderParser.ImageType type = typeParser.a(imageHeaderParser);
            if (type != ImageHeaderParser.ImageType.UNKNOWN) {
                return type;
            }
        }

        return ImageHeaderParser.ImageType.UNKNOWN;
    }

    public static int getOrientation(List parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool byteArrayPool) throws IOException {
        g_2 orientationParser = new g_2() {
            @Override
            public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                RecyclableBufferedInputStream bufferedInputStreamWrapper = null;
                int orientation;
                try {
                    // Same descriptor handling as the type lookup: fresh stream per parser,
                    // released to the pool in finally.
                    bufferedInputStreamWrapper = new RecyclableBufferedInputStream(
                            new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    orientation = imageHeaderParser.getOrientation(bufferedInputStreamWrapper, byteArrayPool);
                } finally {
                    if (bufferedInputStreamWrapper != null) {
                        bufferedInputStreamWrapper.release();
                    }
                    // Rewinding in finally restores the descriptor whether or not getOrientation
                    // threw.
                    rewinder.rewindAndGet();
                }
                return orientation;
            }
        };
        return d(parsers, orientationParser);
    }

    public static int getOrientation(
            List parsers, InputStream is, final ArrayPool byteArrayPool)
            throws IOException {
        if (is == null) {
            // -1 is the "no orientation" value, matching the sentinel the loop in d skips.
            return -1;
        } else {
            if (!is.markSupported()) {
                is = new RecyclableBufferedInputStream(is, byteArrayPool);
            }

            // Mark the start so each parser can reset the stream after reading.
            is.mark(5242880);
            final InputStream markedInputStream = is;
            g_2 orientationParser =
                    new g_2() {
                        @Override
                        public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                            int orientation;
                            try {
                                // The pool is passed so parsers can borrow temporary byte arrays
                                // while reading EXIF data.
                                orientation = imageHeaderParser.getOrientation(markedInputStream, byteArrayPool);
                            } finally {
                                markedInputStream.reset();
                            }

                            return orientation;
                        }
                    };
            return d(parsers, orientationParser);
        }
    }


    public static int getOrientation(
            List parsers, final ByteBuffer buffer, final ArrayPool byteArrayPool)
            throws IOException {
        if (buffer == null) {
            return -1;
        } else {
            g_2 orientationParser =
                    new g_2() {
                        @Override
                        public int a(ImageHeaderParser imageHeaderParser) throws IOException {
                            int orientation;
                            try {
                                orientation = imageHeaderParser.getOrientation(buffer, byteArrayPool);
                            } finally {
                                ByteBufferUtil.rewind(buffer);
                            }

                            return orientation;
                        }
                    };
            return d(parsers, orientationParser);
        }
    }

    /**
     * Same first-answer loop as h, with -1 as the skip value. For example, results -1, 6 stop at
     * the second parser and return 6. An empty list returns -1.
     */
    private static int d(
            List parsers, g_2 orientationParser) throws IOException {
        int size = parsers.size();

        for (int i = 0; i < size; ++i) {
            ImageHeaderParser imageHeaderParser = (ImageHeaderParser) parsers.get(i);
            int orientation = orientationParser.a(imageHeaderParser);
            if (orientation != -1) {
                return orientation;
            }
        }

        return -1;
    }

    /**
     * Callback that runs one parser and returns its orientation.
     */
    private interface g_2 {
        int a(ImageHeaderParser parser) throws IOException;
    }

    /**
     * Callback that runs one parser and returns its image type.
     */
    private interface h_2 {
        ImageHeaderParser.ImageType a(ImageHeaderParser parser) throws IOException;
    }
}
