// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.nbt;

import java.util.ArrayList;
import java.util.List;

/** Reads SNBT, e.g. {Count:1b,id:"minecraft:tipped_arrow",tag:{Potion:"minecraft:swiftness"}}, into the values a CompoundTag holds. */
public class TagParser {
	private final String text;
	private int pos;

	private TagParser(String text) {
		this.text = text;
	}

	/** parseTag. */
	public static CompoundTag m_129359_(String text) {
		if (new TagParser(text).value() instanceof CompoundTag tag)
			return tag;
		throw new IllegalArgumentException("Expected a compound tag: " + text);
	}

	private Object value() {
		skipSpaces();
		if (next('{')) {
			CompoundTag tag = new CompoundTag();
			while (!next('}')) {
				skipSpaces();
				String key = text.charAt(pos) == '"' ? quoted() : word();
				next(':');
				tag.putValue(key, value());
				next(',');
			}
			return tag;
		}
		if (next('[')) {
			boolean ints = text.startsWith("I;", pos);
			pos += ints ? 2 : 0;
			List<Object> list = new ArrayList<>();
			while (!next(']')) {
				list.add(value());
				next(',');
			}
			return ints ? list.stream().mapToInt(element -> ((Number) element).intValue()).toArray() : list;
		}
		return text.charAt(pos) == '"' || text.charAt(pos) == '\'' ? quoted() : scalar(word());
	}

	/** A number with its suffix (b, s, L, f, d; none for an int, or a double with a point), true/false as a byte, else the word itself. */
	private static Object scalar(String word) {
		if (word.equals("true") || word.equals("false"))
			return (byte) (word.equals("true") ? 1 : 0);
		String number = word.substring(0, word.length() - 1);
		try {
			switch (Character.toLowerCase(word.charAt(word.length() - 1))) {
				case 'b': return Byte.parseByte(number);
				case 's': return Short.parseShort(number);
				case 'l': return Long.parseLong(number);
				case 'f': return Float.parseFloat(number);
				case 'd': return Double.parseDouble(number);
				default: return word.matches("[-+]?(0|[1-9][0-9]*)") ? (Object) Integer.parseInt(word) : (Object) Double.parseDouble(word);
			}
		} catch (NumberFormatException notANumber) {
			return word;
		}
	}

	private String word() {
		int start = pos;
		while (pos < text.length() && (Character.isLetterOrDigit(text.charAt(pos)) || "._+-".indexOf(text.charAt(pos)) >= 0))
			pos++;
		return text.substring(start, pos);
	}

	private String quoted() {
		char quote = text.charAt(pos++);
		StringBuilder out = new StringBuilder();
		for (char c = text.charAt(pos++); c != quote; c = text.charAt(pos++))
			out.append(c == '\\' ? text.charAt(pos++) : c);
		return out.toString();
	}

	private void skipSpaces() {
		while (pos < text.length() && text.charAt(pos) == ' ')
			pos++;
	}

	/** Skips spaces, then steps over the character if it is the one given. */
	private boolean next(char c) {
		skipSpaces();
		if (pos < text.length() && text.charAt(pos) == c) {
			pos++;
			return true;
		}
		return false;
	}
}
