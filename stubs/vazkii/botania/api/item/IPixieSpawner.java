// Stand-in for Botania's IPixieSpawner (a marker here).
package vazkii.botania.api.item;

public interface IPixieSpawner {}
