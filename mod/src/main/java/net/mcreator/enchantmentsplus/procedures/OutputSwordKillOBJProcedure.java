/*
 * Builds a replacing tag JSON that starts with boosting. It then adds blood_blade, looting,
 * auto_smelting, fortune and silk_touch, each when its own configuration flag is false.
 */
package net.mcreator.enchantmentsplus.procedures;

import net.mcreator.enchantmentsplus.configuration.MoEnchantmentsConfigurationConfiguration;

public class OutputSwordKillOBJProcedure {
	public static String execute() {

		String result = "";

		// Seeding the list with boosting means it is never empty, so the trimming branch below
		// runs on every call and boosting is always returned.
		result = "\"mo_enchantments:boosting\",";
		if (!MoEnchantmentsConfigurationConfiguration.BLOODBLADE_X_BOOSTING.get()) {
			result = result + "\"mo_enchantments:blood_blade\",";
		}
		if (!MoEnchantmentsConfigurationConfiguration.BLOODBLADE_X_LOOTING.get()) {
			result = result + "\"looting\",";
		}
		if (!MoEnchantmentsConfigurationConfiguration.BOOSTING_X_AUTO_SMELTING.get()) {
			result = result + "\"mo_enchantments:auto_smelting\",";
		}
		if (!MoEnchantmentsConfigurationConfiguration.BOOSTING_X_FORTUNE.get()) {
			result = result + "\"fortune\",";
		}
		if (!MoEnchantmentsConfigurationConfiguration.BOOSTING_X_SILK_TOUCH.get()) {
			result = result + "\"silk_touch\",";
		}
		// With every flag true the result is "values": ["mo_enchantments:boosting"]. With every
		// flag false it lists six ids in the order they were appended.
		if (result.length() > 0) {
			return "{" + "   \"replace\": true," + "   \"values\": [" + result.substring((int) (0), (int) (result.length() - 1)) + "]" + "}";
		}
		return "{" + "   \"replace\": true," + "   \"values\": [" + result + "]" + "}";
	}
}
