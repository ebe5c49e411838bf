/*
 * Generates a datapack for the world that is currently running, but only while the MAKE_DATAPACK
 * config value is on. It first builds nine target paths from the game directory, the side it runs
 * on, the level name and, when FileManagementProcedure returns non-zero, a numbered folder suffix.
 * Each of the nine Output*OBJProcedure generators supplies a JSON string, which is parsed into a
 * JsonObject. Missing directories and files are then created, and every object is written
 * pretty-printed. All parsing finishes before any disk work begins, and each file is handled in
 * its own try block.
 */
package net.mcreator.enchantmentsplus.procedures;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonObject;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;

import net.mcreator.enchantmentsplus.EnchantmentsPlusMod;
import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;
import net.minecraft.client.Minecraft;
import net.minecraft.world.level.LevelAccessor;
import net.neoforged.fml.loading.FMLEnvironment;
import net.neoforged.fml.loading.FMLPaths;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

/**
 * Writes nine generated JSON files into a MoEnchantments datapack inside the current world's save
 * folder. Each run replaces whatever those files held before.
 */
public class MakeTheFiles2Procedure {
	/**
	 * Does nothing unless MAKE_DATAPACK is enabled. The empty File and JsonObject defaults are
	 * placeholders only; every one is reassigned inside the config branch before it is used.
	 */
	public static void execute(LevelAccessor world) {
		// Each of the nine outputs uses a File and a JsonObject with matching names, for example
		// brutality and brutalityobj, and the write section pairs them by those names. Adding an
		// output therefore needs a path in both branches, a parse block, an existence check and a
		// write block.
		File brutality = new File("");
		File brutalitems = new File("");
		File brutalcompatibility = new File("");
		File luckyshot = new File("");
		File homing = new File("");
		File tradeable = new File("");
		File recall = new File("");
		File bow = new File("");
		File reload = new File("");
		JsonObject brutalityobj = new JsonObject();
		JsonObject brutalitemsobj = new JsonObject();
		JsonObject brutalcompatibilityobj = new JsonObject();
		JsonObject luckyshotobj = new JsonObject();
		JsonObject homingobj = new JsonObject();
		JsonObject tradeableobj = new JsonObject();
		JsonObject recallobj = new JsonObject();
		JsonObject bowobj = new JsonObject();
		JsonObject reloadobj = new JsonObject();
		// The config value is read on every call. When it is false, nothing is read or written,
		// and any files written by an earlier run stay on disk unchanged.
		if ((MoEnchantmentsConfigurationConfiguration.MAKE_DATAPACK.get())) {
			// A result of 0 means the save folder is named exactly after the level. Any other
			// result selects a folder with a " (N)" suffix, as built in the else branch.
			if (FileManagementProcedure.execute(world) == 0) {
				// On the client this reads the integrated singleplayer server, so a client-side
				// call needs a locally hosted world; on the server side the running server
				// supplies the level name. Files under data/mo_enchantments/enchantment define the
				// enchantments themselves.
				brutality = new File(
						FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
								+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
										: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
								+ "/datapacks/MoEnchantments/data/mo_enchantments/enchantment",
						File.separator + ("brutality.json"));
				// Every path here shares one prefix and differs only in its last folders and file
				// name. On a client with level name World this yields <game
				// dir>/saves/World/datapacks/MoEnchantments/data/mo_enchantments/enchantment/lucky_shot.json.
				// On a dedicated server the saves segment is dropped, and File joins the parent
				// and child parts into one path.
				luckyshot = new File(
						FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
								+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
										: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
								+ "/datapacks/MoEnchantments/data/mo_enchantments/enchantment",
						File.separator + ("lucky_shot.json"));
				homing = new File(
						FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
								+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
										: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
								+ "/datapacks/MoEnchantments/data/mo_enchantments/enchantment",
						File.separator + ("homing.json"));
				recall = new File(
						FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
								+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
										: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
								+ "/datapacks/MoEnchantments/data/mo_enchantments/enchantment",
						File.separator + ("recall.json"));
				// All five enchantment definitions (brutality, lucky_shot, homing, recall, reload)
				// land in the same directory. Once the later mkdirs step has created it for the
				// first of them, the others find it already present.
				reload = new File(
						FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
								+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
										: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
								+ "/datapacks/MoEnchantments/data/mo_enchantments/enchantment",
						File.separator + ("reload.json"));
				// Same file name as the brutality enchantment above but a different folder: this
				// one is an enchantment tag, not an enchantment definition.
				brutalcompatibility = new File(
						FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
								+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
										: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
								+ "/datapacks/MoEnchantments/data/mo_enchantments/tags/enchantment",
						File.separator + ("brutality.json"));
				// A second enchantment tag in the mod's own namespace, stored in the same
				// tags/enchantment folder as the brutality tag file.
				bow = new File(FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
						+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
								: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
						+ "/datapacks/MoEnchantments/data/mo_enchantments/tags/enchantment", File.separator + ("bow.json"));
				// Item tag, so it lives under tags/item rather than tags/enchantment.
				brutalitems = new File(FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
						+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
								: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
						+ "/datapacks/MoEnchantments/data/mo_enchantments/tags/item", File.separator + ("brutality_items.json"));
				// Written into the minecraft namespace, so it feeds the vanilla tradeable
				// enchantment tag rather than one of the mod's own.
				tradeable = new File(FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
						+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
								: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
						+ "/datapacks/MoEnchantments/data/minecraft/tags/enchantment", File.separator + ("tradeable.json"));
			} else {
				// The suffix keeps only the first character of the result's text form: a result
				// whose text starts with "2" gives "<level name> (2)". FileManagementProcedure is
				// called again for every path, so all nine paths point at the same folder only if
				// it returns the same value each time.
				brutality = new File(FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
						+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
								: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
						+ (" (" + ("" + FileManagementProcedure.execute(world)).substring((int) 0, (int) 1) + ")")
						+ "/datapacks/MoEnchantments/data/mo_enchantments/enchantment", File.separator + ("brutality.json"));
				// Uses the same layout as the first branch, with the suffix placed right after the
				// level name. On a client with level name World and a result whose text starts
				// with 2, the path is <game dir>/saves/World
				// (2)/datapacks/MoEnchantments/data/mo_enchantments/enchantment/lucky_shot.json.
				luckyshot = new File(FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
						+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
								: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
						+ (" (" + ("" + FileManagementProcedure.execute(world)).substring((int) 0, (int) 1) + ")")
						+ "/datapacks/MoEnchantments/data/mo_enchantments/enchantment", File.separator + ("lucky_shot.json"));
				homing = new File(FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
						+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
								: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
						+ (" (" + ("" + FileManagementProcedure.execute(world)).substring((int) 0, (int) 1) + ")")
						+ "/datapacks/MoEnchantments/data/mo_enchantments/enchantment", File.separator + ("homing.json"));
				recall = new File(FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
						+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
								: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
						+ (" (" + ("" + FileManagementProcedure.execute(world)).substring((int) 0, (int) 1) + ")")
						+ "/datapacks/MoEnchantments/data/mo_enchantments/enchantment", File.separator + ("recall.json"));
				reload = new File(FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
						+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
								: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
						+ (" (" + ("" + FileManagementProcedure.execute(world)).substring((int) 0, (int) 1) + ")")
						+ "/datapacks/MoEnchantments/data/mo_enchantments/enchantment", File.separator + ("reload.json"));
				// The three tag paths below mirror the first branch's tag paths exactly, apart
				// from the inserted suffix. Changing a folder or file name means editing both
				// branches to keep them in step.
				brutalcompatibility = new File(FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
						+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
								: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
						+ (" (" + ("" + FileManagementProcedure.execute(world)).substring((int) 0, (int) 1) + ")")
						+ "/datapacks/MoEnchantments/data/mo_enchantments/tags/enchantment", File.separator + ("brutality.json"));
				bow = new File(FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
						+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
								: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
						+ (" (" + ("" + FileManagementProcedure.execute(world)).substring((int) 0, (int) 1) + ")")
						+ "/datapacks/MoEnchantments/data/mo_enchantments/tags/enchantment", File.separator + ("bow.json"));
				brutalitems = new File(FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
						+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
								: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
						+ (" (" + ("" + FileManagementProcedure.execute(world)).substring((int) 0, (int) 1) + ")")
						+ "/datapacks/MoEnchantments/data/mo_enchantments/tags/item", File.separator + ("brutality_items.json"));
				// The minecraft namespace applies here as well, so the numbered world's vanilla
				// tradeable tag is the one that receives this file.
				tradeable = new File(FMLPaths.GAMEDIR.get().toString() + (FMLEnvironment.dist.isDedicatedServer() ? "/" : "/saves/")
						+ (world.isClientSide() ? Minecraft.getInstance().getSingleplayerServer().getWorldData().getLevelName()
								: ServerLifecycleHooks.getCurrentServer().getWorldData().getLevelName())
						+ (" (" + ("" + FileManagementProcedure.execute(world)).substring((int) 0, (int) 1) + ")")
						+ "/datapacks/MoEnchantments/data/minecraft/tags/enchantment", File.separator + ("tradeable.json"));
			}
			// Each generator's string is parsed back into a JsonObject. Malformed JSON is logged
			// and replaced by an empty object, so that file is written as "{}" and the remaining
			// files are still produced. All parsing finishes before any file is touched.
			brutalityobj = new Object() {
				// The anonymous Object only provides a parse method that can hold its own
				// try/catch inside an assignment. The nine blocks are identical except for the
				// generator they call and the variable they fill.
				public JsonObject parse(String rawJson) {
					try {
						// Gson returns null instead of throwing when given null input. In that
						// case the catch is skipped, and the later toJson call writes the JSON
						// literal null for this file.
						return (new Gson().fromJson(rawJson, JsonObject.class));
					} catch (Exception e) {
						// Parse errors go through the mod's logger. Errors from file creation and
						// writing further down are only printed to standard error.
						EnchantmentsPlusMod.LOGGER.error(e);
						// Parsing "{}" yields a fresh empty JsonObject, so the write step below
						// handles failed and successful parses the same way.
						return new Gson().fromJson("{}", JsonObject.class);
					}
				}
			}.parse(OutputBrutalityOBJProcedure.execute());
			// The string from OutputBrutalityCOBJProcedure is written to the tags/enchantment
			// brutality.json, not to the enchantment definition that shares its name.
			brutalcompatibilityobj = new Object() {
				public JsonObject parse(String rawJson) {
					try {
						return (new Gson().fromJson(rawJson, JsonObject.class));
					} catch (Exception e) {
						EnchantmentsPlusMod.LOGGER.error(e);
						return new Gson().fromJson("{}", JsonObject.class);
					}
				}
			}.parse(OutputBrutalityCOBJProcedure.execute());
			// This object is written to the item tag file brutality_items.json under tags/item.
			brutalitemsobj = new Object() {
				public JsonObject parse(String rawJson) {
					try {
						return (new Gson().fromJson(rawJson, JsonObject.class));
					} catch (Exception e) {
						EnchantmentsPlusMod.LOGGER.error(e);
						return new Gson().fromJson("{}", JsonObject.class);
					}
				}
			}.parse(OutputBrutalityIOBJProcedure.execute());
			// The parsed objects are built in a different order from the path assignments above.
			// Only the name pairing matters, so this order has no effect on the output.
			luckyshotobj = new Object() {
				public JsonObject parse(String rawJson) {
					try {
						return (new Gson().fromJson(rawJson, JsonObject.class));
					} catch (Exception e) {
						EnchantmentsPlusMod.LOGGER.error(e);
						return new Gson().fromJson("{}", JsonObject.class);
					}
				}
			}.parse(OutputLuckyShotOBJProcedure.execute());
			homingobj = new Object() {
				public JsonObject parse(String rawJson) {
					try {
						return (new Gson().fromJson(rawJson, JsonObject.class));
					} catch (Exception e) {
						EnchantmentsPlusMod.LOGGER.error(e);
						return new Gson().fromJson("{}", JsonObject.class);
					}
				}
			}.parse(OutputHomingOBJProcedure.execute());
			// This object goes to the vanilla tradeable tag path in the minecraft namespace.
			tradeableobj = new Object() {
				public JsonObject parse(String rawJson) {
					try {
						return (new Gson().fromJson(rawJson, JsonObject.class));
					} catch (Exception e) {
						EnchantmentsPlusMod.LOGGER.error(e);
						return new Gson().fromJson("{}", JsonObject.class);
					}
				}
			}.parse(OutputTradeableOBJProcedure.execute());
			recallobj = new Object() {
				public JsonObject parse(String rawJson) {
					try {
						return (new Gson().fromJson(rawJson, JsonObject.class));
					} catch (Exception e) {
						EnchantmentsPlusMod.LOGGER.error(e);
						return new Gson().fromJson("{}", JsonObject.class);
					}
				}
			}.parse(OutputRecallOBJProcedure.execute());
			bowobj = new Object() {
				public JsonObject parse(String rawJson) {
					try {
						return (new Gson().fromJson(rawJson, JsonObject.class));
					} catch (Exception e) {
						EnchantmentsPlusMod.LOGGER.error(e);
						return new Gson().fromJson("{}", JsonObject.class);
					}
				}
			}.parse(OutputBowOBJProcedure.execute());
			// This is the last parse. After it returns, every JsonObject holds either its
			// generator's parsed content or an empty object.
			reloadobj = new Object() {
				public JsonObject parse(String rawJson) {
					try {
						return (new Gson().fromJson(rawJson, JsonObject.class));
					} catch (Exception e) {
						EnchantmentsPlusMod.LOGGER.error(e);
						return new Gson().fromJson("{}", JsonObject.class);
					}
				}
			}.parse(OutputReloadOBJProcedure.execute());
			// FileWriter creates a missing file but not missing directories, so the parent chain
			// is made first. A failure here is only printed; the write below still runs and
			// reports its own error.
			if (!brutality.exists()) {
				// Files that already exist skip this block entirely, and their contents are
				// overwritten by the write section.
				try {
					// getParentFile is never null here, because every path ends in at least one
					// folder. mkdirs returning false, as it does when the folders already exist,
					// is ignored.
					brutality.getParentFile().mkdirs();
					// Creates an empty file. The FileWriter below would also create it, so this
					// step matters mostly for the directory creation just above.
					brutality.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			// The two tag files in tags/enchantment share a parent, so the second mkdirs in that
			// folder finds it already made.
			if (!brutalcompatibility.exists()) {
				try {
					brutalcompatibility.getParentFile().mkdirs();
					brutalcompatibility.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			if (!brutalitems.exists()) {
				try {
					brutalitems.getParentFile().mkdirs();
					brutalitems.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			if (!luckyshot.exists()) {
				try {
					luckyshot.getParentFile().mkdirs();
					luckyshot.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			if (!homing.exists()) {
				try {
					homing.getParentFile().mkdirs();
					homing.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			// The tradeable file is the only one outside the mo_enchantments namespace, so its
			// check builds a separate data/minecraft directory chain.
			if (!tradeable.exists()) {
				try {
					tradeable.getParentFile().mkdirs();
					tradeable.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			if (!recall.exists()) {
				try {
					recall.getParentFile().mkdirs();
					recall.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			if (!bow.exists()) {
				try {
					bow.getParentFile().mkdirs();
					bow.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			if (!reload.exists()) {
				try {
					reload.getParentFile().mkdirs();
					reload.createNewFile();
				} catch (IOException exception) {
					exception.printStackTrace();
				}
			}
			// Pretty printing changes layout only; the game reads the same JSON either way.
			Gson mainGSONBuilderVariable = new GsonBuilder().setPrettyPrinting().create();
			// FileWriter truncates, so the previous contents are replaced completely, never
			// merged.
			try (FileWriter fileWriter = new FileWriter(brutality)) {
				// toJson walks the parsed JsonObject tree and produces indented text, which is
				// written in a single call.
				fileWriter.write(mainGSONBuilderVariable.toJson(brutalityobj));
				// The try-with-resources block closes the writer again after this explicit close.
				// Closing an already closed Writer has no effect, so the double close is harmless.
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			// Each file has its own builder and try block, so one failed write does not stop the
			// others.
			Gson mainGSONBuilderVariable1 = new GsonBuilder().setPrettyPrinting().create();
			// Writes the brutality enchantment tag. It follows the same pattern as every write
			// below: open with truncation, write the pretty JSON, close.
			try (FileWriter fileWriter = new FileWriter(brutalcompatibility)) {
				fileWriter.write(mainGSONBuilderVariable1.toJson(brutalcompatibilityobj));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			Gson mainGSONBuilderVariable2 = new GsonBuilder().setPrettyPrinting().create();
			try (FileWriter fileWriter = new FileWriter(brutalitems)) {
				fileWriter.write(mainGSONBuilderVariable2.toJson(brutalitemsobj));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			Gson mainGSONBuilderVariable3 = new GsonBuilder().setPrettyPrinting().create();
			try (FileWriter fileWriter = new FileWriter(luckyshot)) {
				fileWriter.write(mainGSONBuilderVariable3.toJson(luckyshotobj));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			Gson mainGSONBuilderVariable4 = new GsonBuilder().setPrettyPrinting().create();
			try (FileWriter fileWriter = new FileWriter(homing)) {
				fileWriter.write(mainGSONBuilderVariable4.toJson(homingobj));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			Gson mainGSONBuilderVariable5 = new GsonBuilder().setPrettyPrinting().create();
			// Writes the vanilla tradeable tag, which the game merges with other packs' tradeable
			// tags only while this datapack is enabled in the world.
			try (FileWriter fileWriter = new FileWriter(tradeable)) {
				fileWriter.write(mainGSONBuilderVariable5.toJson(tradeableobj));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			Gson mainGSONBuilderVariable6 = new GsonBuilder().setPrettyPrinting().create();
			try (FileWriter fileWriter = new FileWriter(recall)) {
				fileWriter.write(mainGSONBuilderVariable6.toJson(recallobj));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			Gson mainGSONBuilderVariable7 = new GsonBuilder().setPrettyPrinting().create();
			try (FileWriter fileWriter = new FileWriter(bow)) {
				fileWriter.write(mainGSONBuilderVariable7.toJson(bowobj));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
			Gson mainGSONBuilderVariable8 = new GsonBuilder().setPrettyPrinting().create();
			// This is the final write. An IOException here is printed, and the method then returns
			// with the other eight files already written.
			try (FileWriter fileWriter = new FileWriter(reload)) {
				fileWriter.write(mainGSONBuilderVariable8.toJson(reloadobj));
				fileWriter.close();
			} catch (IOException exception) {
				exception.printStackTrace();
			}
		}
	}
}
