// Stand-in for Blood Magic's IBindable (a marker here).
package WayofTime.alchemicalWizardry.api.items.interfaces;

public interface IBindable {}
