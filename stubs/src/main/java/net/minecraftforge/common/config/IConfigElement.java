// Stand-in for the 1.7.10 config GUI's IConfigElement: an entry (category or property) the config screen lists.
package net.minecraftforge.common.config;

import java.util.List;

public interface IConfigElement<T> {
	String getName();

	boolean isProperty();

	List<IConfigElement> getChildElements();
}
