/*
 * Holds the composition local that RememberSaveableHolder uses to provide each key's
 * SaveableStateHolderImpl. It is built once when the class loads.
 */
package saved.state;

import app.flow.ProvidableLocal;
import app.ui.DescriptorBuilder;

public abstract class SaveableDefaults {
	public static final ProvidableLocal saver;

	static {
		DescriptorBuilder descriptorBuilder = new DescriptorBuilder(10);
		saver = new ProvidableLocal(descriptorBuilder);
	}
}
