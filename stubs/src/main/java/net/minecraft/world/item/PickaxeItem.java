// Stand-in for the host (Minecraft 1.20.1 + Forge), not the real game: only what the mod calls.
package net.minecraft.world.item;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class PickaxeItem extends DiggerItem {
	public PickaxeItem(TagKey<Block> mineable, Properties properties) {
		super(mineable, properties);
	}
}
