// Library code that R8 merged into HandlerHolder.java (its lines as decompiled): not the app's; kept out of the build
import settings.Settings;
import decoding.DecodeException;
import galois.GaloisField;
            case 6:
                store = new ReedSolomonDecoder(GaloisField.FIELD_256, 11);
                return;
            case 7:
                store = Settings.DEFAULT_SETTINGS;
                return;
    public final void correctErrors(byte[] codewords, int start, int dataCount, int ecCount, int mode) throws DecodeException {
        int total = dataCount + ecCount;
        int[] values = new int[total / (mode == 0 ? 1 : 2)];
        for (int i = 0; i < total; i++) {
            if (mode == 0 || i % 2 == mode - 1) {
                values[i / (mode == 0 ? 1 : 2)] = codewords[i + start] & 255;
            }
        }
        try {
            ((ReedSolomonDecoder) store).decode(values, ecCount / (mode == 0 ? 1 : 2));
            for (int i = 0; i < dataCount; i++) {
                if (mode == 0 || i % 2 == mode - 1) {
                    codewords[i + start] = (byte) values[i / (mode == 0 ? 1 : 2)];
                }
            }
        } catch (ReedSolomonException unused) {
            throw DecodeException.create();
        }
    }
