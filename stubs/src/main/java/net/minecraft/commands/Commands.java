// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.TagParser;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.Objective;

/**
 * The server's command dispatcher. Every command is recorded on the server. The forms whose answer
 * the mod reads are answered as the game answers them, from the entities' data (Entity.m_20240_, saveWithoutId):
 * "data get entity TARGET [PATH]", "execute if data entity TARGET PATH", "execute if entity TARGET"
 * and "clear TARGET ITEM[{NBT}] MAX". Every other command is recorded, not run.
 */
public class Commands {
	/** One node of an NBT path: a name ("quoted" when it holds other characters) and an optional [index]. */
	private static final Pattern PATH_NODE = Pattern.compile("(?:\"([^\"]*)\"|([^.\"\\[]+))(?:\\[(\\d+)])?");
	private final MinecraftServer server;

	public Commands(MinecraftServer server) {
		this.server = server;
	}

	/** One command as it was given: the source entity (null for none), the source position and the text without "/". */
	public record Ran(Entity entity, Vec3 position, String command) {
	}

	/** performPrefixedCommand: records the command and answers the forms above; gives back 0. */
	public int m_230957_(CommandSourceStack source, String command) {
		String text = command.startsWith("/") ? command.substring(1) : command;
		server.commandsRan.add(new Ran(source.entity, source.position, text));
		List<String> words = split(text, ' ');
		if (text.startsWith("data get entity ")) {
			Entity entity = first(source, words.get(3));
			Object value = entity == null ? null : words.size() > 4 ? find(entity.m_20240_(new CompoundTag()), words.get(4)) : entity.m_20240_(new CompoundTag());
			if (entity == null)
				source.send(false, "No entity was found");
			else if (value == null)
				source.send(false, "Found no elements matching " + words.get(4));
			else
				source.send(true, entity.m_5446_().getString() + " has the following entity data: " + CompoundTag.snbt(value));
		} else if (text.startsWith("execute if data entity ")) {
			Entity entity = first(source, words.get(4));
			if (entity == null)
				source.send(false, "No entity was found");
			else
				test(source, find(entity.m_20240_(new CompoundTag()), words.get(5)) == null ? 0 : 1);
		} else if (text.startsWith("execute if entity ")) {
			test(source, targets(source, words.get(3)).size());
		} else if (text.startsWith("clear ")) {
			clear(source, words.get(1), words.get(2), Integer.parseInt(words.get(3)));
		}
		return 0;
	}

	public int performPrefixedCommand(CommandSourceStack source, String command) {
		return m_230957_(source, command);
	}

	private static void test(CommandSourceStack source, int count) {
		if (count > 0)
			source.send(true, "Test passed, count: " + count);
		else
			source.send(false, "Test failed");
	}

	/** Takes up to max of the item (whose tag matches the {NBT} pattern, when one is given) from each player the target selects. */
	private void clear(CommandSourceStack source, String target, String item, int max) {
		int brace = item.indexOf('{');
		Item wanted = BuiltInRegistries.ITEM.get(new ResourceLocation(brace < 0 ? item : item.substring(0, brace)));
		CompoundTag pattern = brace < 0 ? null : TagParser.m_129359_(item.substring(brace));
		for (Entity entity : targets(source, target))
			if (entity instanceof Player player) {
				int removed = player.m_150109_().m_36022_(stack -> stack.m_41720_() == wanted && (pattern == null || CompoundTag.matches(pattern, stack.m_41739_(new CompoundTag()).value("tag"))), max,
						player.f_36095_.m_39730_());
				String name = player.m_5446_().getString();
				source.send(removed > 0, removed > 0 ? "Removed " + removed + " item(s) from player " + name : "No items were found on player " + name);
			}
	}

	private Entity first(CommandSourceStack source, String target) {
		List<Entity> found = targets(source, target);
		return found.isEmpty() ? null : found.get(0);
	}

	/**
	 * The entities a target selects: @s the source's entity, @e every entity; then those that pass
	 * type=, scores={objective=N} and nbt={...}, nearest to the source first with sort=nearest, cut to limit=.
	 */
	private List<Entity> targets(CommandSourceStack source, String target) {
		List<Entity> found = new ArrayList<>(target.startsWith("@s") ? (source.entity == null ? List.of() : List.of(source.entity)) : server.overworld().getEntities());
		Map<String, String> arguments = new HashMap<>();
		if (target.contains("["))
			for (String argument : split(target.substring(target.indexOf('[') + 1, target.length() - 1), ','))
				arguments.put(argument.substring(0, argument.indexOf('=')), argument.substring(argument.indexOf('=') + 1));
		found.removeIf(entity -> !selected(entity, arguments));
		if ("nearest".equals(arguments.get("sort")))
			found.sort(Comparator.comparingDouble(entity -> entity.m_20238_(source.position)));
		return arguments.containsKey("limit") ? found.subList(0, Math.min(found.size(), Integer.parseInt(arguments.get("limit")))) : found;
	}

	private boolean selected(Entity entity, Map<String, String> arguments) {
		String type = arguments.get("type"), scores = arguments.get("scores"), nbt = arguments.get("nbt");
		if (type != null && !entity.m_6095_().toString().equals(new ResourceLocation(type).toString()))
			return false;
		if (nbt != null && !CompoundTag.matches(TagParser.m_129359_(nbt), entity.m_20240_(new CompoundTag())))
			return false;
		if (scores != null)
			for (String score : split(scores.substring(1, scores.length() - 1), ',')) {
				Objective objective = server.scoreboard.m_83477_(score.substring(0, score.indexOf('=')));
				if (objective == null || !server.scoreboard.hasScore(entity.m_6302_(), objective)
						|| server.scoreboard.m_83471_(entity.m_6302_(), objective).m_83400_() != Integer.parseInt(score.substring(score.indexOf('=') + 1)))
					return false;
			}
		return true;
	}

	/** The value that an NBT path (nodes joined by dots) names in the data, or null when there is none. */
	private static Object find(Object value, String path) {
		Matcher node = PATH_NODE.matcher(path);
		while (value != null && node.find()) {
			value = value instanceof CompoundTag tag ? tag.value(node.group(1) != null ? node.group(1) : node.group(2)) : null;
			if (node.group(3) != null)
				value = value instanceof List<?> list && Integer.parseInt(node.group(3)) < list.size() ? list.get(Integer.parseInt(node.group(3))) : null;
		}
		return value;
	}

	/** Splits the text at each separator that stands outside quotes, [...] and {...}. */
	private static List<String> split(String text, char separator) {
		List<String> parts = new ArrayList<>();
		int depth = 0, start = 0;
		boolean quoted = false;
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			if (c == '"' && (i == 0 || text.charAt(i - 1) != '\\'))
				quoted = !quoted;
			else if (!quoted && (c == '[' || c == '{'))
				depth++;
			else if (!quoted && (c == ']' || c == '}'))
				depth--;
			else if (!quoted && depth == 0 && c == separator) {
				parts.add(text.substring(start, i));
				start = i + 1;
			}
		}
		parts.add(text.substring(start));
		return parts;
	}
}
