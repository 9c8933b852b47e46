// Stand-in for IC2's IElectricItem (a marker here).
package ic2.api.item;

public interface IElectricItem {}
