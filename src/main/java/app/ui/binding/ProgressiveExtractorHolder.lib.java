// Library code that R8 merged into ProgressiveExtractorHolder.java (its lines as decompiled): not the app's; kept out of the build
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import extractor.PositionHolder;
import com.google.android.exoplayer2.extractor.SeekMap;
import com.google.android.exoplayer2.ParserException;
import upstream.DataSource;
import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;
    public final void init(
            DataSource dataSource, Uri uri, Map map, long size, long dataLength, ExtractorOutput extractorOutput)
            throws IOException {
        PositionHolder positionHolder =
                new PositionHolder(dataSource, size, dataLength);
        this.seekMap = positionHolder;
        if (extractor != null) {
            return;
        }

        Extractor[] extractors = ((ExtractorsFactory) extractorsFactory).createExtractors(uri, map);
        if (extractors.length == 1) {
            this.extractor = extractors[0];
        } else {
            for (Extractor extractor2 : extractors) {
                try {
                    if (extractor2.sniff(positionHolder)) {
                        this.extractor = extractor2;
                        break;
                    }
                } catch (EOFException ignored) {
                    // The stream ended while sniffing; try the next extractor.
                } finally {
                    Assertions.checkState(extractor != null || positionHolder.position == size);
                    positionHolder.peekPosition = 0;
                }
            }
            if (extractor == null) {
                StringBuilder message =
                        android.support.v4.media.a_2.a("None of the available extractors (");
                int sdkInt = Util.sdkInt;
                StringBuilder names = new StringBuilder();
                for (int i = 0; i < extractors.length; i++) {
                    names.append(extractors[i].getClass().getSimpleName());
                    if (i < extractors.length - 1) {
                        names.append(", ");
                    }
                }
                message.append(names.toString());
                message.append(") could read the stream.");
                Objects.requireNonNull(uri);
                throw new ParserException(message.toString());
            }
        }

        ((Extractor) extractor).init(extractorOutput);
    }

    public ProgressiveExtractorHolder(ExtractorsFactory extractorsFactory) {
        this.extractorsFactory = extractorsFactory;
    }

    public final long getPosition() {
        SeekMap seekMap = (SeekMap) this.seekMap;
        return seekMap != null ? seekMap.getDurationUs() : -1L;
    }
