package b;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.Shader;
import android.util.Xml;

import androidx.core.content.res.ColorStateListInflaterCompat;
import androidx.core.content.res.ComplexColorCompat;

import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

import java.io.IOException;

/**
 * A fill read from a drawable attribute: a gradient shader, a colour state list or a plain
 * colour (the app's copy of androidx ComplexColorCompat, whose constructors are not public).
 */
public final class FillValue {
    public final Shader shader;
    public final ColorStateList colorStateList;
    public int color;

    public FillValue(Shader shader, ColorStateList colorStateList, int color) {
        this.shader = shader;
        this.colorStateList = colorStateList;
        this.color = color;
    }

    /** Inflates a color resource: a {@code <selector>} or a {@code <gradient>}. */
    public static FillValue fromResource(Resources resources, int resId, Resources.Theme theme)
            throws IOException, XmlPullParserException {
        XmlResourceParser parser = resources.getXml(resId);
        try {
        int type;
        while ((type = parser.next()) != XmlPullParser.START_TAG && type != XmlPullParser.END_DOCUMENT) {
        }
        if (type != XmlPullParser.START_TAG) {
            throw new XmlPullParserException("No start tag found");
        }
        String name = parser.getName();
        if (name.equals("selector")) {
            ColorStateList list = ColorStateListInflaterCompat.createFromXmlInner(resources, parser,
                    Xml.asAttributeSet(parser), theme);
            return new FillValue(null, list, list.getDefaultColor());
        }
        if (name.equals("gradient")) {
            return new FillValue(ComplexColorCompat.inflate(resources, resId, theme).getShader(), null, 0);
        }
        throw new XmlPullParserException(parser.getPositionDescription() + ": unsupported complex color tag " + name);
        } finally {
            parser.close();
        }
    }
}
