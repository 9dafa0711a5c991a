/*
 * Renders a message object as indented text by reflection. printFields sorts the class's declared
 * methods into setters, has-methods and getters, prints each qualifying getter's value through
 * printField, then prints unknown fields by number. printField expands lists and maps element by
 * element and converts camel-case names to snake_case. It recurses into nested messages and map
 * entries two spaces deeper, so the two methods call each other down the message tree.
 */
package app.launcher;

import b.CommonUtils;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public abstract class TextFormat {
    /**
     * An 80-space buffer lets appendIndent write indentation in slices without building new
     * strings.
     */
    public static final char[] SPACES = new char[80];
    static {
        Arrays.fill(SPACES, ' ');
    }

    /**
     * Appends in chunks of at most 80, so an indent of 170 writes 80, 80, then 10 spaces; a zero
     * or negative indent writes nothing.
     */
    public static void appendIndent(int indentLevel, StringBuilder result) {
        int left = indentLevel;
        while (left > 0) {
            int chunk = Math.min(SPACES.length, left);
            result.append(SPACES, 0, chunk);
            left -= chunk;
        }
    }

    public static void printFields(MessageBase message, StringBuilder result, int indentLevel) {
        HashSet setters = new HashSet();
        HashMap hasMethods = new HashMap();
        // A TreeMap keeps getters sorted by name, so fields print in alphabetical order of their
        // getter names.
        TreeMap getters = new TreeMap();
        Method[] declaredMethods = message.getClass().getDeclaredMethods();
        int fieldIndex = 0;
        for (Method m : declaredMethods) {
            // Static methods and names under three characters are skipped; the set, has and get
            // prefixes are three letters, and later code strips them with substring(3).
            if (!(Modifier.isStatic(m.getModifiers()) || m.getName().length() < 3)) {
                // A set method counts whatever its visibility or parameters, while has and get
                // methods are kept only when public and taking no arguments.
                if (m.getName().startsWith("set")) {
                    setters.add(m.getName());
                } else if (Modifier.isPublic(m.getModifiers())) {
                    Class[] parameterTypes = m.getParameterTypes();
                    if (parameterTypes.length == 0) {
                        if (m.getName().startsWith("has")) {
                            hasMethods.put(m.getName(), m);
                        } else if (m.getName().startsWith("get")) {
                            getters.put(m.getName(), m);
                        }
                    }
                }
            }
        }
        for (Map.Entry value : (Set<Map.Entry>) getters.entrySet()) {
            String suffix = ((String) value.getKey()).substring(3);
            Method method = (Method) value.getValue();
            // Repeated fields: getFooList returning List prints each element under Foo;
            // OrBuilderList getters and a bare getList are excluded.
            if (suffix.endsWith("List") && !suffix.endsWith("OrBuilderList") && !suffix.equals("List") && method != null && method.getReturnType().equals(List.class)) {
                String listName = suffix.substring(0, suffix.length() - 4);
                printField(result, indentLevel, listName, MessageBase.invokeMethod(method, message));
            } else if (suffix.endsWith("Map") && !suffix.equals("Map") && method != null && method.getReturnType().equals(Map.class) && !method.isAnnotationPresent(Deprecated.class) && Modifier.isPublic(method.getModifiers())) {
                printField(result, indentLevel, suffix.substring(0, suffix.length() - 3), MessageBase.invokeMethod(method, message));
            } else if (setters.contains("set" + suffix) && (!suffix.endsWith("Bytes") || !getters.containsKey("get" + suffix.substring(0, suffix.length() - 5)))) {
                Method getter = (Method) value.getValue();
                Method hasMethod = (Method) hasMethods.get("has" + suffix);
                if (getter != null) {
                    Object value2 = MessageBase.invokeMethod(getter, message);
                    // Without a has-method, fields holding their default value are skipped
                    if (hasMethod == null) {
                        if (value2 instanceof Boolean) {
                            if (!((Boolean) value2).booleanValue()) {
                                continue;
                            }
                        } else if (value2 instanceof Integer) {
                            if (((Integer) value2).intValue() == 0) {
                                continue;
                            }
                        } else if (value2 instanceof Float) {
                            // Floats and doubles are compared by raw bits, so +0.0 is skipped but
                            // -0.0, whose sign bit is set, is printed.
                            if (Float.floatToRawIntBits(((Float) value2).floatValue()) == 0) {
                                continue;
                            }
                        } else if (value2 instanceof Double) {
                            if (Double.doubleToRawLongBits(((Double) value2).doubleValue()) == 0) {
                                continue;
                            }
                        } else if (value2 instanceof String) {
                            if (value2.equals("")) {
                                continue;
                            }
                        } else if (value2 instanceof ByteSequence) {
                            if (value2.equals(ByteSequence.EMPTY)) {
                                continue;
                            }
                        } else if (value2 instanceof MessageBase) {
                            // A nested message is skipped only when it is the very object returned
                            // by its own performOperation(6).
                            if (value2 == (MessageBase) ((MessageBase) value2).performOperation(6)) {
                                continue;
                            }
                        } else if ((value2 instanceof Enum) && ((Enum) value2).ordinal() == 0) {
                            continue;
                        }
                    } else if (!((Boolean) MessageBase.invokeMethod(hasMethod, message)).booleanValue()) {
                        continue;
                    }
                    printField(result, indentLevel, suffix, value2);
                }
            }
        }
        UnknownFieldSet unknownFields = message.unknownFields;
        if (unknownFields != null) {
            while (fieldIndex < unknownFields.count) {
                // Unknown fields are named by their tag shifted right three bits, so tag 18 prints
                // as 2; they print in stored order.
                printField(result, indentLevel, String.valueOf(unknownFields.tags[fieldIndex] >>> 3), unknownFields.values[fieldIndex]);
                fieldIndex++;
            }
        }
    }

    public static void printField(StringBuilder result, int indentLevel, String field, Object value) {
        if (value instanceof List) {
            // Lists and maps print one line per element under the same field name; map elements
            // then take the Map.Entry branch below.
            for (Object list : (List) value) {
                printField(result, indentLevel, field, list);
            }
        } else if (value instanceof Map) {
            for (Map.Entry mapEntry : (Set<Map.Entry>) ((Map) value).entrySet()) {
                printField(result, indentLevel, field, mapEntry);
            }
        } else {
            result.append('\n');
            appendIndent(indentLevel, result);
            if (!field.isEmpty()) {
                StringBuilder result2 = new StringBuilder();
                // Lowercases every letter and puts an underscore before each inner capital: FooBar
                // becomes foo_bar and URL becomes u_r_l.
                result2.append(Character.toLowerCase(field.charAt(0)));
                for (int i = 1; i < field.length(); i++) {
                    char ch = field.charAt(i);
                    if (Character.isUpperCase(ch)) {
                        result2.append("_");
                    }
                    result2.append(Character.toLowerCase(ch));
                }
                field = result2.toString();
            }
            result.append(field);
            if (value instanceof String) {
                result.append(": \"");
                // Strings are encoded as UTF-8 and escaped by the same routine as byte sequences,
                // then quoted.
                result.append(CommonUtils.escapeBytes(new ByteSequence(((String) value).getBytes(CommonBytes.UTF8))));
                result.append('\"');
            } else if (value instanceof ByteSequence) {
                result.append(": \"");
                result.append(CommonUtils.escapeBytes((ByteSequence) value));
                result.append('\"');
            } else if (value instanceof MessageBase) {
                // Nested messages open a brace, print their fields two spaces deeper and close at
                // the original indent.
                result.append(" {");
                printFields((MessageBase) value, result, indentLevel + 2);
                result.append("\n");
                appendIndent(indentLevel, result);
                result.append("}");
            } else if (value instanceof Map.Entry) {
                // Map entries print as a block holding key and value fields at the deeper indent.
                int newIndentLevel = indentLevel + 2;
                result.append(" {");
                Map.Entry entry2 = (Map.Entry) value;
                printField(result, newIndentLevel, "key", entry2.getKey());
                printField(result, newIndentLevel, "value", entry2.getValue());
                result.append("\n");
                appendIndent(indentLevel, result);
                result.append("}");
            } else {
                // Other values, such as numbers, booleans and enums, are appended through their
                // string form.
                result.append(": ");
                result.append(value);
            }
        }
    }
}
