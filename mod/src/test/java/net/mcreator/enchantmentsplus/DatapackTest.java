/*
 * Checks the datapack writer and its JSON generators against the mod configuration, and the timing
 * of the pyropath block procedures, on the level and server inherited from ModTest. The writer
 * test points FMLPaths.GAMEDIR at a temporary folder. It then compares each written file with the
 * string its generator returns under the same settings, so writer and generators must read the
 * config at call time. restoreGameDir puts the captured path back after every test, because the
 * writer resolves the saves folder from that shared global.
 */
package net.mcreator.enchantmentsplus;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.mcreator.enchantmentsplus.procedures.MakeTheFiles2Procedure;
import net.mcreator.enchantmentsplus.procedures.OutputBowOBJProcedure;
import net.mcreator.enchantmentsplus.procedures.OutputBrutalityCOBJProcedure;
import net.mcreator.enchantmentsplus.procedures.OutputBrutalityIOBJProcedure;
import net.mcreator.enchantmentsplus.procedures.OutputBrutalityOBJProcedure;
import net.mcreator.enchantmentsplus.procedures.OutputHomingOBJProcedure;
import net.mcreator.enchantmentsplus.procedures.OutputLuckyShotOBJProcedure;
import net.mcreator.enchantmentsplus.procedures.OutputNonTreasureOBJProcedure;
import net.mcreator.enchantmentsplus.procedures.OutputRecallOBJProcedure;
import net.mcreator.enchantmentsplus.procedures.OutputReloadOBJProcedure;
import net.mcreator.enchantmentsplus.procedures.OutputTradeableOBJProcedure;
import net.mcreator.enchantmentsplus.procedures.OutputTreasureOBJProcedure;
import net.mcreator.enchantmentsplus.procedures.PyropathblockOnTickUpdateProcedure;
import net.mcreator.enchantmentsplus.procedures.Pyropathblockontickupdate2Procedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.loading.FMLPaths;

class DatapackTest extends ModTest {
	/**
	 * Captured when the test instance is built, before any test changes the global, so it holds
	 * the game dir the other tests expect.
	 */
	private final Path gameDir = FMLPaths.GAMEDIR.get();

	/**
	 * Runs even when an assertion fails, so a temporary folder set by one test never leaks into
	 * the next through FMLPaths.
	 */
	@AfterEach
	void restoreGameDir() {
		FMLPaths.GAMEDIR.set(gameDir);
	}

	/**
	 * Parsing both sides lets assertions compare JSON trees instead of raw text, so spacing in the
	 * written files does not affect equality.
	 */
	private static JsonElement json(String text) {
		return JsonParser.parseString(text);
	}

	@Test
	void makeTheFilesWritesTheNineGeneratedFilesIntoTheWorldsFolder(@TempDir Path dir) throws IOException {
		FMLPaths.GAMEDIR.set(dir);
		MakeTheFiles2Procedure.execute(level);
		// A run before MAKE_DATAPACK is set to true must create nothing, not even the saves
		// folder.
		assertFalse(Files.exists(dir.resolve("saves")));
		set(MoEnchantmentsConfigurationConfiguration.MAKE_DATAPACK, true);
		set(MoEnchantmentsConfigurationConfiguration.BRUTALITY_WEIGHT, 7.0);
		// Nine paths relative to the datapack's data folder, each paired with the generator whose
		// output that file must match; Map.of gives no iteration order, so each assertion carries
		// the path as its message.
		Map<String, Supplier<String>> files = Map.of("mo_enchantments/enchantment/brutality.json", OutputBrutalityOBJProcedure::execute,
				"mo_enchantments/enchantment/lucky_shot.json", OutputLuckyShotOBJProcedure::execute, "mo_enchantments/enchantment/homing.json", OutputHomingOBJProcedure::execute,
				"mo_enchantments/enchantment/recall.json", OutputRecallOBJProcedure::execute, "mo_enchantments/enchantment/reload.json", OutputReloadOBJProcedure::execute,
				"mo_enchantments/tags/enchantment/brutality.json", OutputBrutalityCOBJProcedure::execute, "mo_enchantments/tags/enchantment/bow.json", OutputBowOBJProcedure::execute,
				"mo_enchantments/tags/item/brutality_items.json", OutputBrutalityIOBJProcedure::execute, "minecraft/tags/enchantment/tradeable.json", OutputTradeableOBJProcedure::execute);
		MakeTheFiles2Procedure.execute(level);
		Path data = dir.resolve("saves/New World/datapacks/MoEnchantments/data");
		for (var file : files.entrySet())
			assertEquals(json(file.getValue().get()), json(Files.readString(data.resolve(file.getKey()))), file.getKey());
		// The weight set above as 7.0 must reach the written file as the integer 7, so the file
		// reflects the current config.
		assertEquals(7, json(Files.readString(data.resolve("mo_enchantments/enchantment/brutality.json"))).getAsJsonObject().get("weight").getAsInt());
		// a world whose name was taken lives in "<level name> (2)"
		server.saveFolder = "New World (2)";
		// The folder comes from server.saveFolder, so this run must write the same nine files
		// under the suffixed folder.
		MakeTheFiles2Procedure.execute(level);
		Path data2 = dir.resolve("saves/New World (2)/datapacks/MoEnchantments/data");
		for (String file : files.keySet())
			assertTrue(Files.isRegularFile(data2.resolve(file)), file);
	}

	@Test
	void generatorsFollowTheConfig() {
		set(MoEnchantmentsConfigurationConfiguration.BRUTALITY_WEIGHT, 7.0);
		set(MoEnchantmentsConfigurationConfiguration.BRUTALITY_MAXLEVEL, 4.0);
		// Weight and max level are doubles in the config but must appear as the integers 7 and 4
		// in the JSON.
		JsonObject brutality = json(OutputBrutalityOBJProcedure.execute()).getAsJsonObject();
		assertEquals(7, brutality.get("weight").getAsInt());
		assertEquals(4, brutality.get("max_level").getAsInt());
		// the exclusive set lists an id exactly when its compatibility toggle is off
		assertEquals(json("{\"replace\":true,\"values\":[\"knockback\",\"mo_enchantments:execution\"]}"), json(OutputBrutalityCOBJProcedure.execute()));
		set(MoEnchantmentsConfigurationConfiguration.BRUTALITY_X_KB, true);
		assertEquals(json("{\"replace\":true,\"values\":[\"mo_enchantments:execution\"]}"), json(OutputBrutalityCOBJProcedure.execute()));
		set(MoEnchantmentsConfigurationConfiguration.BRUTALITY_X_EXECUTION, true);
		assertEquals(json("{\"replace\":true,\"values\":[]}"), json(OutputBrutalityCOBJProcedure.execute()));
		// treasure and non-treasure split the ids by their flags; a disabled one is in neither
		set(MoEnchantmentsConfigurationConfiguration.BLOODBLADE_TREASURE, false);
		set(MoEnchantmentsConfigurationConfiguration.RADIANCE_TREASURE, true);
		set(MoEnchantmentsConfigurationConfiguration.BRUTALITY_EXIST, false);
		// These two generators return their ids without surrounding brackets, so each is wrapped
		// in [ ] to parse as a JSON array.
		String treasure = "[" + OutputTreasureOBJProcedure.execute() + "]", nonTreasure = "[" + OutputNonTreasureOBJProcedure.execute() + "]";
		assertTrue(json(nonTreasure).getAsJsonArray().contains(json("\"mo_enchantments:blood_blade\"")));
		assertFalse(json(nonTreasure).getAsJsonArray().contains(json("\"mo_enchantments:radiance\"")));
		assertTrue(json(treasure).getAsJsonArray().contains(json("\"mo_enchantments:radiance\"")));
		assertFalse(json(treasure).getAsJsonArray().contains(json("\"mo_enchantments:blood_blade\"")));
		// A substring check on the joined text finds the disabled Brutality id in either list,
		// whatever its array form.
		assertFalse((treasure + nonTreasure).contains("mo_enchantments:brutality"));
		set(MoEnchantmentsConfigurationConfiguration.BLOODBLADE_TREASURE, true);
		set(MoEnchantmentsConfigurationConfiguration.RADIANCE_TREASURE, false);
		// Swapping both flags must move each id into the other list, so neither list is fixed when
		// first built.
		assertTrue(OutputTreasureOBJProcedure.execute().contains("mo_enchantments:blood_blade"));
		assertTrue(OutputNonTreasureOBJProcedure.execute().contains("mo_enchantments:radiance"));
		assertFalse(OutputNonTreasureOBJProcedure.execute().contains("mo_enchantments:blood_blade"));
	}

	@Test
	void pyropathTurnsToDeepslateThenMagmaThenLavaAtItsDelays() {
		// The procedures get fractional coordinates (1.5, 64.2, 2.7) and (5.5, 64.2, 2.7), and the
		// changes must appear at these floored block positions.
		BlockPos first = new BlockPos(1, 64, 2), second = new BlockPos(5, 64, 2);
		PyropathblockOnTickUpdateProcedure.execute(level, 1.5, 64.2, 2.7);
		Pyropathblockontickupdate2Procedure.execute(level, 5.5, 64.2, 2.7);
		List<String> changes = new ArrayList<>();
		// Seeded with the starting blocks so a change on tick 1 is already caught; each entry
		// reads "index@tick name", index 0 for first and 1 for second.
		Block[] last = {level.getBlockState(first).getBlock(), level.getBlockState(second).getBlock()};
		for (int tick = 1; tick <= 260; tick++) {
			server.tick();
			for (int i = 0; i < 2; i++) {
				Block now = level.getBlockState(i == 0 ? first : second).getBlock();
				// A block other than the three named ones is printed through its own toString, so
				// an unexpected block still shows in the failure.
				if (now != last[i])
					changes.add(i + "@" + tick + " " + (now == Blocks.COBBLED_DEEPSLATE ? "deepslate" : now == Blocks.MAGMA_BLOCK ? "magma" : now == Blocks.LAVA ? "lava" : now));
				last[i] = now;
			}
		}
		// Worked delays: the first block waits 80 ticks to deepslate, 60 more to magma (140), 40
		// more to lava (180); the second waits 100, then 80 (180), then 60 (240), within the 260
		// ticks run.
		assertEquals(List.of("0@80 deepslate", "1@100 deepslate", "0@140 magma", "0@180 lava", "1@180 magma", "1@240 lava"), changes);
	}
}
