// Stand-in for Forge's ForgeRegistry: values by name.
package net.minecraftforge.registries;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import net.minecraft.resources.ResourceLocation;

public class ForgeRegistry<V> {
    private final Map<ResourceLocation, V> values = new LinkedHashMap<>();

    void register(ResourceLocation name, V value) {
        // A repeated name replaces its value here; Forge refuses it.
        values.put(name, value);
    }

    public V getValue(ResourceLocation name) {
        return values.get(name);
    }

    public Set<ResourceLocation> getKeys() {
        return values.keySet();
    }
}
