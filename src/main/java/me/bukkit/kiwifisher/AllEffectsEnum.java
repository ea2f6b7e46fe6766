package me.bukkit.kiwifisher;

/**
 * Menu order follows this declaration order, and each menu label is built from the constant name.
 */
public enum AllEffectsEnum {

	// This makes it easier to keep track of and add new effects
	FLAME("flighteffects.effect.flame"),
	MAGIC("flighteffects.effect.magic"),
	CLOUD("flighteffects.effect.cloud"),
	ENCHANTED("flighteffects.effect.enchanted"),
	STAR("flighteffects.effect.star"),
	MUSIC("flighteffects.effect.music"),
	DARK("flighteffects.effect.dark"),
	SPARKS("flighteffects.effect.sparks");
	private String permission;
	
	private AllEffectsEnum(String permission) {
		this.permission = permission;
	}
	
	/**
	 * The permission node a player needs before this effect is offered in the menu.
	 */
	public String getRequiredPerm() {
		return permission;
	}
	
	/**
	 * Same path as the required permission.
	 * @return the config location for this effect
	 */
	public String getConfigLocation() {
		return permission;
	}

}
