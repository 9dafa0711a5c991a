/*
 * Static helpers over arrays and lists: building sets and lists that fit their input size, linear
 * searches that return an index or -1, deep equality across nested and primitive arrays, range
 * copies through System.arraycopy, and string joining. Several methods take an int mask whose set
 * bits replace single arguments with defaults, so callers pass both the values and the mask. The
 * contains methods delegate to the matching indexOf; the rest stand alone.
 */
package app.launcher;

import kotlin.collections.EmptySet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

public abstract class HashUtil extends FloatProperty {
	/**
	 * Empty input gives the shared empty set and one element a singleton; larger input goes into a
	 * LinkedHashSet presized from the length, which keeps first-seen order and drops duplicates,
	 * so {a, b, a} yields [a, b].
	 */
	public static Set setOf(Object[] elements) {
	        int length = elements.length;
	        if (length != 0) {
	            if (length != 1) {
	                LinkedHashSet set = new LinkedHashSet(kotlin.collections.MapsKt.mapCapacity(elements.length));
	                for (Object element : elements) {
	                    set.add(element);
	                }
	                return set;
	            }
	            return Collections.singleton(elements[0]);
	        }
	        return EmptySet.INSTANCE;
	    }

	public static void fillArray(Object[] fillWith, CurveFunction obj) {
	        Arrays.fill(fillWith, 0, fillWith.length, obj);
	    }

	/**
	 * Only two or more elements give a mutable ArrayList copy; one element gives an immutable
	 * singletonList and empty input the shared EmptyLists instance.
	 */
	public static List asList(Object[] src) {
	        int length = src.length;
	        if (length != 0) {
	            return length != 1 ? new ArrayList(java.util.Arrays.asList(src)) : Collections.singletonList(src[0]);
	        }
	        return EmptyLists.INSTANCE;
	    }

	public static String joinToString(Object[] array, String str, IntTag tag, int i) {
		StringBuilder sb;
		int i2;
		// Bit 1 of the mask replaces str with ", " and bit 32 drops the tag; the prefix and
		// postfix appended here are empty.
		if ((i & 1) != 0) {
			str = ", ";
		}
		if ((i & 32) != 0) {
			tag = null;
		}
		sb = new StringBuilder();
		sb.append("");
		i2 = 0;
		for(Object element : array) {
			i2 += 1;
			// The counter reaches 1 on the first element, so separators go only between elements:
			// three elements get two.
			if (i2 > 1) {
				sb.append(str);
			}
			kotlin.text.StringsKt.appendElement(sb, element, tag);
		}
		sb.append("");
		String string = sb.toString();
		return string;
	}

	public static boolean containsByte(byte[] iArr, byte b) {
	        int index = indexOf(iArr, b);
	        return index >= 0;
	    }

	/** The list's first element; throws NoSuchElementException when it is empty. */
	public static Object firstOf(List list) {
		return kotlin.collections.CollectionsKt.first(list);
	}

	public static Object first(Object[] objArr) {
	        if (objArr.length == 0) {
	            throw new NoSuchElementException("Array is empty.");
	        }
	        return objArr[0];
	    }

	private static int indexOf(byte[] iArr, byte b) {
		int i = 0;
		// Each byte is widened to int for the loop and compared by value; the first match's index
		// is returned.
		for(int i2 : iArr) {
			if (b == i2) {
				return i;
	        }
			i += 1;
		}
		return -1;
	}

	public static boolean containsInt(int[] iArr, int i) {
	        int index = indexOf(iArr, i);
	        return index >= 0;
	    }

	private static int indexOf(int[] iArr, int i) {
		int i2 = 0;
		for(int i3 : iArr) {
			if (i == i3) {
				return i2;
			}
			i2 += 1;
		}
		return -1;
	}

	/**
	 * Bit 8 of i2 makes the count the whole source length; otherwise i elements are copied from
	 * index 0 to index 0, so i=3 copies iArr[0..2].
	 */
	public static void copyIntArray(int i, int i2, int[] iArr, int[] iArr2) {
		if((i2 & 8) != 0) {
			i = iArr.length;
		}
		System.arraycopy(iArr, 0, iArr2, 0, i);
	}

	public static void copyObjectRange(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
		// Copies the half-open range [i2, i3) into objArr2 starting at i; i=2, i2=1, i3=4 moves
		// objArr[1..3] to objArr2[2..4].
		System.arraycopy(objArr, i2, objArr2, i, i3-i2);
	}

	public static int indexOf(Object[] objArr, Object obj) {
		int i2 = 0;
		// A null target is matched by identity because equals cannot be called on it; otherwise
		// the target's own equals judges each element.
		if(obj == null) {
			for(Object obj2 : objArr) {
				if(obj2 == null) {
					return i2;
				}
				i2 += 1;
			}
			return -1;
		}
		for(Object obj2 : objArr) {
			if(obj.equals(obj2)) {
				return i2;
			}
			i2 += 1;
		}
		return -1;
	}

	public static boolean contains(Object[] objArr, Object obj) {
		int indexOf = indexOf(objArr, obj);
		return indexOf >= 0;
	}

	public static void copyIntRange(int i, int i2, int i3, int[] iArr, int[] iArr2) {
		System.arraycopy(iArr, i2, iArr2, i, i3-i2);
	}

	public static ArrayList filterNotNull(Object[] objArr) {
		ArrayList arrayList = new ArrayList();
		for(Object obj : objArr) {
			if(obj != null) {
				arrayList.add(obj);
			}
		}
		return arrayList;
	}

	public static boolean contentDeepEquals(Object[] objArr, Object[] objArr2) {
		if(objArr == objArr2) {
	            return true;
		}
		if(objArr.length != objArr2.length) {
	            return false;
	        }
		// length holds the last index, so two empty arrays give -1, skip the loop and count as
		// equal; the loop ends after index length is checked.
		int length = objArr.length-1;
		int i = 0;
		if(length >= 0) {
			while(true) {
				Object obj = objArr[i];
				Object obj2 = objArr2[i];
				// Identical references, including two nulls, need no deeper check; if exactly one
				// side is null the arrays differ.
				if(!(obj == obj2)) {
					if(obj != null && obj2 != null) {
						// Nested Object[] pairs recurse, matching primitive arrays and unsigned
						// wrappers (by their storage) compare element-wise, and any other pair,
						// including arrays of different element types, falls back to equals.
						boolean arraysAreEqual =
								(!(obj instanceof Object[]) || !(obj2 instanceof Object[]))
										? (!(obj instanceof byte[]) || !(obj2 instanceof byte[]))
										? (!(obj instanceof short[]) || !(obj2 instanceof short[]))
										? (!(obj instanceof int[]) || !(obj2 instanceof int[]))
										? (!(obj instanceof long[]) || !(obj2 instanceof long[]))
										? (!(obj instanceof float[]) || !(obj2 instanceof float[]))
										? (!(obj instanceof double[]) || !(obj2 instanceof double[]))
										? (!(obj instanceof char[]) || !(obj2 instanceof char[]))
										? (!(obj instanceof boolean[]) || !(obj2 instanceof boolean[]))
										? (!(obj instanceof ReadOnlyUByteArray) || !(obj2 instanceof ReadOnlyUByteArray))
										? (!(obj instanceof ReadOnlyUShortArray) || !(obj2 instanceof ReadOnlyUShortArray))
										? (!(obj instanceof ReadOnlyUIntArray) || !(obj2 instanceof ReadOnlyUIntArray))
										? (!(obj instanceof ReadOnlyULongArray) || !(obj2 instanceof ReadOnlyULongArray))
										? obj.equals(obj2)
										: Arrays.equals(((ReadOnlyULongArray) obj).storage, ((ReadOnlyULongArray) obj2).storage)
										: Arrays.equals(((ReadOnlyUIntArray) obj).storage, ((ReadOnlyUIntArray) obj2).storage)
										: Arrays.equals(((ReadOnlyUShortArray) obj).storage, ((ReadOnlyUShortArray) obj2).storage)
										: Arrays.equals(((ReadOnlyUByteArray) obj).storage, ((ReadOnlyUByteArray) obj2).storage)
										: Arrays.equals((boolean[]) obj, (boolean[]) obj2)
										: Arrays.equals((char[]) obj, (char[]) obj2)
										: Arrays.equals((double[]) obj, (double[]) obj2)
										: Arrays.equals((float[]) obj, (float[]) obj2)
										: Arrays.equals((long[]) obj, (long[]) obj2)
										: Arrays.equals((int[]) obj, (int[]) obj2)
										: Arrays.equals((short[]) obj, (short[]) obj2)
										: Arrays.equals((byte[]) obj, (byte[]) obj2) :
								contentDeepEquals((Object[]) obj, (Object[]) obj2);
								if (!arraysAreEqual) {
									return false;
								}
						if(i == length) {
	                        return true;
	                    }
						i += 1;
						continue;
					}
					return false;
				}
				if(i == length) {
					return true;
				}
				i += 1;
			}
		}
		return true;
	}

	public static void copyByteRange(int i, int i2, int i3, byte[] bArr, byte[] bArr2) {
		int i4 = 0;
		// Bit 4 resets the start to 0 and bit 8 makes the end the source length; bytes in [start,
		// end) land at index 0 of bArr2, so i=2, i2=5 with no bits copies three bytes.
		if((i3 & 4) != 0) {
	            i = 0;
	        }
		if ((i3 & 8) != 0) {
			i4 = bArr.length;
		} else {
			i4 = i2;
		}
		System.arraycopy(bArr, i, bArr2, 0, i4-i);
	}

	public static void copyObjectArray(int i, int i2, int i3, Object[] objArr, Object[] objArr2) {
		int length;
		if((i3 & 4) != 0) {
	            i = 0;
	        }
		if((i3 & 8) != 0) {
	            length = objArr.length;
	        } else {
	            length = i2;
	        }
		System.arraycopy(objArr, i, objArr2, 0, length-i);
	}

	public static String joinBytesToString(byte[] array, String str, IntTag tag, int i) {
		StringBuilder sb;
		int i2;
		int length;
		// Mask bits: 1 sets the separator to ", ", 2 empties the "[" prefix, 4 empties the "]"
		// postfix, 8 lifts the 32-element limit, 32 drops the tag.
		if ((i & 1) != 0) {
			str = ", ";
		}
		String str2;
		if ((i & 2) != 0) {
			str2 = "";
		} else {
			str2 = "[";
		}
		String str3;
		if ((i & 4) != 0) {
			str3 = "";
		} else {
			str3 = "]";
		}
		// a negative limit means no truncation
		if ((i & 8) != 0) {
			length = -1;
		} else {
			length = 32;
		}
		if ((i & 32) != 0) {
			tag = null;
		}
		sb = new StringBuilder();
		sb.append(str2);
		i2 = 0;
		for(byte element : array) {
			i2 += 1;
			if (i2 > 1) {
				sb.append(str);
			}
			// The separator is appended before this check, so 33 bytes under limit 32 end in ",
			// ..." plus the postfix; exactly 32 bytes print without the ellipsis.
			if (length >= 0) {
				if (i2 > length) {
					break;
				}
			}
			// Without a tag each byte prints as its signed decimal value, so -1 prints as "-1".
			if (tag != null) {
				sb.append((CharSequence) tag.invoke(element));
			} else {
				sb.append(String.valueOf(element));
			}
		}
		if (length >= 0 && i2 > length) {
			sb.append("...");
		}
		sb.append(str3);
		return sb.toString();
	}
}
