/*
 * Holds one custom icon choice for an app as an immutable value and converts it to and from
 * kotlinx.serialization formats through the nested serializer, which the Companion hands out. The
 * descriptor fixes seven element indexes, 0 to 6, and deserialize, serialize, childSerializers and
 * the bitmask constructor all rely on that order, so reordering one means changing all four.
 * Decoding gathers field values into locals plus a presence bitmask, then passes both to the
 * bitmask constructor, which checks the required fields and fills in the default for flags.
 * equals, hashCode and toString each use all seven fields.
 */
package dralalio.launcher.backend.categorization.model;

import kotlinx.serialization.encoding.CompositeDecoder;
import app.launcher.Analytics;
import app.launcher.BufferSource;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import app.launcher.DatabaseUtilsKt;
import kotlinx.serialization.internal.PluginExceptionsKt;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import app.launcher.StringSerializer;
import app.launcher.StringUtils;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;

public final class CustomIconInfo {
    public static final Companion Companion = new Companion();
    
    public final String appClassName;
    public final String appPackageName;
    public final String iconPackageName;
    public final String iconResourceName;
    public final String launcherIPPN;
    public final String sourceIPPN;
    public final int flags;

    /**
     * Parameters follow the serial element order (appPackageName, appClassName, iconResourceName,
     * iconPackageName, sourceIPPN, launcherIPPN, flags), not the order the fields are declared in.
     */
    public CustomIconInfo(String str, String str2, String str3, String str4, String str5, String str6, int i) {
        this.appPackageName = str;
        this.appClassName = str2;
        this.iconResourceName = str3;
        this.iconPackageName = str4;
        this.sourceIPPN = str5;
        this.launcherIPPN = str6;
        this.flags = i;
    }

    /**
     * Bit n of i is set when element n was decoded. The value 63 covers bits 0 to 5, the six
     * required strings. Example: every element except sourceIPPN arrives, so i = 1+2+4+8+32+64 =
     * 111, 111 & 63 = 47, which is not 63, and a missing-field exception is raised.
     */
    public CustomIconInfo(int i, String str, String str2, String str3, String str4,
                                        String str5, String str6, int i2) {
        if (63 != (i & 63)) {
            PluginExceptionsKt.throwMissingFieldException(i, 63, $serializer.INSTANCE.getDescriptor());
            // throw null makes the compiler treat this branch as ending here, so the final fields
            // need no values on it.
            throw null;
        }
        this.appPackageName = str;
        this.appClassName = str2;
        this.iconResourceName = str3;
        this.iconPackageName = str4;
        this.sourceIPPN = str5;
        this.launcherIPPN = str6;
        // Bit 64 marks flags as decoded; without it flags falls back to 0, the same value
        // serialize leaves out.
        if ((i & 64) == 0) {
            this.flags = 0;
        } else {
            this.flags = i2;
        }
    }

    public static final class $serializer implements GeneratedSerializer {
        public static final $serializer INSTANCE;
        private static final SerialDescriptor descriptor;

        static {
            $serializer serializer = new $serializer();
            INSTANCE = serializer;
            // The descriptor takes its element names from the field names, and each element's
            // index is the order of its addElement call.
            BufferSource bufferv2 = new BufferSource("dralalio.launcher.backend.categorization.model.CustomIconInfo", serializer, 7);
            bufferv2.addElement("appPackageName", false);
            bufferv2.addElement("appClassName", false);
            bufferv2.addElement("iconResourceName", false);
            bufferv2.addElement("iconPackageName", false);
            bufferv2.addElement("sourceIPPN", false);
            bufferv2.addElement("launcherIPPN", false);
            // Only flags is marked optional (true), which matches the constructor accepting input
            // without bit 64.
            bufferv2.addElement("flags", true);
            descriptor = bufferv2;
        }

        private $serializer() {}

        @Override
        public KSerializer[] childSerializers() {
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            // Entries line up with descriptor indexes; 2 and 3, iconResourceName and
            // iconPackageName, are the only elements that accept null.
            return new KSerializer[] {stringSerializer, stringSerializer,
                    BuiltinSerializersKt.getNullable(stringSerializer), BuiltinSerializersKt.getNullable(stringSerializer),
                    stringSerializer, stringSerializer, IntSerializer.INSTANCE};
        }

        @Override
        public CustomIconInfo deserialize(Decoder decoder) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeDecoder decodeBeginStructureV2 = decoder.beginStructure(descriptor);
            int i = 0;
            String str3 = null;
            String str2 = null; String str4 = null;
            String str5 = null; String str6 = null; String str7 = null;
            int i2 = 0;
            boolean shouldDecode = true;
            // Elements may arrive in any order and some may be absent. The loop stops when
            // decodeElementIndex returns -1, and each case records the element's bit in i.
            while (shouldDecode) {
                int decodeElementIndex = decodeBeginStructureV2.decodeElementIndex(descriptor);
                switch (decodeElementIndex) {
                    case -1:
                        shouldDecode = false;
                        break;
                    case 0:
                        str7 = decodeBeginStructureV2.decodeStringElement(descriptor, 0);
                        i |= 1;
                        break;
                    case 1:
                        str6 = decodeBeginStructureV2.decodeStringElement(descriptor, 1);
                        i |= 2;
                        break;
                    case 2:
                        // The value decoded so far is passed along as the previous value for this
                        // nullable element.
                        str5 = (String) decodeBeginStructureV2.decodeNullableSerializableElement(
                                descriptor, 2, StringSerializer.INSTANCE, str5);
                        i |= 4;
                        break;
                    case 3:
                        str4 = (String) decodeBeginStructureV2.decodeNullableSerializableElement(
                                descriptor, 3, StringSerializer.INSTANCE, str4);
                        i |= 8;
                        break;
                    case 4:
                        str3 = decodeBeginStructureV2.decodeStringElement(descriptor, 4);
                        i |= 16;
                        break;
                    case 5:
                        str2 = decodeBeginStructureV2.decodeStringElement(descriptor, 5);
                        i |= 32;
                        break;
                    case 6:
                        i2 = decodeBeginStructureV2.decodeIntElement(descriptor, 6);
                        i |= 64;
                        break;
                    default:
                        // Any index outside 0 to 6 cannot be mapped to a field and ends decoding
                        // with an exception.
                        throw new UnknownFieldException(decodeElementIndex);
                }
            }
            decodeBeginStructureV2.endStructure(descriptor);
            // str7 came from index 0, str6 from index 1, and so on down to str2 from index 5, so
            // the arguments reach the constructor in element order.
            return new CustomIconInfo(i, str7, str6, str5, str4, str3, str2, i2);
        }

        @Override
        public KSerializer[] typeParametersSerializers() {
            return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
        }

        @Override
        public SerialDescriptor getDescriptor() {
            return descriptor;
        }

        public void serialize(Encoder encoder, CustomIconInfo obj) {
            SerialDescriptor descriptor = getDescriptor();
            CompositeEncoder encoder2 = encoder.beginStructure(descriptor);
            String str = obj.appPackageName;
            int i = obj.flags;
            encoder2.encodeStringElement(descriptor, 0, str);
            encoder2.encodeStringElement(descriptor, 1, obj.appClassName);
            StringSerializer stringSerializer = StringSerializer.INSTANCE;
            encoder2.encodeNullableSerializableElement(descriptor, 2, stringSerializer, obj.iconResourceName);
            encoder2.encodeNullableSerializableElement(descriptor, 3, stringSerializer, obj.iconPackageName);
            encoder2.encodeStringElement(descriptor, 4, obj.sourceIPPN);
            encoder2.encodeStringElement(descriptor, 5, obj.launcherIPPN);
            // flags is written only when it is nonzero or the format asks for defaults. When it is
            // skipped, the missing bit 64 makes decoding restore 0.
            if (encoder2.shouldEncodeElementDefault(descriptor, 6) || i != 0) {
                encoder2.encodeIntElement(descriptor, 6, i);
            }
            encoder2.endStructure(descriptor);
        }

        @Override
        public void serialize(Encoder encoder, Object obj) {
            // Bridges the untyped interface method to the typed one; anything that is not a
            // CustomIconInfo fails the cast.
            serialize(encoder, (CustomIconInfo) obj);
        }
    }

    public static final class Companion {
        public KSerializer serializer() {
            return $serializer.INSTANCE;
        }
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CustomIconInfo)) {
            return false;
        }
        CustomIconInfo ci = (CustomIconInfo) obj;
        return StringUtils.areEqual(this.appPackageName, ci.appPackageName)
                && StringUtils.areEqual(this.appClassName, ci.appClassName)
                && StringUtils.areEqual(this.iconResourceName, ci.iconResourceName)
                && StringUtils.areEqual(this.iconPackageName, ci.iconPackageName)
                && StringUtils.areEqual(this.sourceIPPN, ci.sourceIPPN)
                && StringUtils.areEqual(this.launcherIPPN, ci.launcherIPPN)
                && this.flags == ci.flags;
    }

    @Override
    public int hashCode() {
        // Folds the same seven fields that equals compares, so equal objects hash alike. The two
        // nullable icon fields count as 0 when null, and flags is added last without a multiplier.
        int hcode = this.appPackageName.hashCode() * 31;
        int i1 = Analytics.combineHash(this.appClassName, hcode, 31);
        String str = this.iconResourceName;
        int i2 = (i1 + (str == null ? 0 : str.hashCode())) * 31;
        String str1 = this.iconPackageName;
        return Analytics.combineHash(this.launcherIPPN, Analytics.combineHash(this.sourceIPPN, (i2
                + (str1 != null ? str1.hashCode() : 0)) * 31, 31), 31) + this.flags;
    }

    public String toString() {
        StringBuilder sb = new StringBuilder(
                "CustomIconInfo(appPackageName=")
                .append(this.appPackageName)
                .append(", appClassName=")
                .append(this.appClassName)
                .append(", iconResourceName=")
                .append(this.iconResourceName)
                .append(", iconPackageName=")
                .append(this.iconPackageName)
                .append(", sourceIPPN=")
                .append(this.sourceIPPN)
                .append(", launcherIPPN=")
                .append(this.launcherIPPN)
                .append(", flags=");
        // The closing ')' follows the flags value and ends the text.
        return DatabaseUtilsKt.appendIntChar(sb, this.flags, ')');
    }
}
