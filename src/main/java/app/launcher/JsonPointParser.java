package app.launcher;

import android.graphics.PointF;

import com.airbnb.lottie.parser.moshi.JsonReader.Options;

/**
 * Lottie's point reading (JsonUtils.jsonToPoint) on the app's JSON reader, called as the copied
 * parsers call that reader (ShapeDataParser, TextUtils2): nextInt() peeks the token (1 begins an
 * array, 2 ends it, 3 begins an object, 7 is a number), nextBoolean() is hasNext(), flush() and
 * endObject() begin and end an array, beginArray() and beginObject() begin and end an object.
 * Every coordinate is multiplied by scale.
 */
public final class JsonPointParser {
    public static final Options pointNames = Options.of("x", "y");

    private JsonPointParser() {
    }

    public static PointF parsePoint(JsonWriterBase reader, float scale) {
        int token = reader.nextInt();
        switch (token) {
            case 7: {
                // Bare numbers: the first two are x and y, any further ones are skipped.
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.nextBoolean()) {
                    reader.skipValue();
                }
                return new PointF(x * scale, y * scale);
            }
            case 1: {
                reader.flush();
                float x = (float) reader.nextDouble();
                float y = (float) reader.nextDouble();
                while (reader.nextInt() != 2) {
                    reader.skipValue();
                }
                reader.endObject();
                return new PointF(x * scale, y * scale);
            }
            case 3: {
                float x = 0f;
                float y = 0f;
                reader.beginArray();
                while (reader.nextBoolean()) {
                    switch (reader.selectName(pointNames)) {
                        case 0:
                            x = valueFromObject(reader);
                            break;
                        case 1:
                            y = valueFromObject(reader);
                            break;
                        default:
                            // The unknown name, then its value.
                            reader.skipValue();
                            reader.skipValue();
                    }
                }
                reader.beginObject();
                return new PointF(x * scale, y * scale);
            }
            default:
                throw new IllegalArgumentException("Unknown point starts with " + token);
        }
    }

    /** A number, or the first number of an array (the rest of the array is skipped). */
    public static float valueFromObject(JsonWriterBase reader) {
        int token = reader.nextInt();
        switch (token) {
            case 7:
                return (float) reader.nextDouble();
            case 1: {
                reader.flush();
                float value = (float) reader.nextDouble();
                while (reader.nextBoolean()) {
                    reader.skipValue();
                }
                reader.endObject();
                return value;
            }
            default:
                throw new IllegalArgumentException("Unknown value for token of type " + token);
        }
    }
}
