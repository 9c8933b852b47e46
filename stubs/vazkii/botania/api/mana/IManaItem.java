// Stand-in for Botania's IManaItem (a marker here).
package vazkii.botania.api.mana;

public interface IManaItem {}
