// Library code that R8 merged into ExchangeHelpers.java (its lines as decompiled): AndroidSVG's SVG parser looking up
// an element by its tag name; not the app's, kept out of the build
import org.xml.sax.Attributes;
import media.XmlTags;

    public static int elementKind2(Attributes attributes, int index) {
        return XmlTags.TagName.fromString(attributes.getLocalName(index)).ordinal();
    }
