// Stand-in for Bukkit's FileConfiguration, not the real one: the top-level keys of a YAML file,
// falling back to those of the jar's own copy.
package org.bukkit.configuration.file;

import java.util.Map;

public class FileConfiguration
{
    private final Map<?, ?> values;
    private final Map<?, ?> defaults;

    public FileConfiguration(Map<?, ?> values, Map<?, ?> defaults)
    {
        this.values = values == null ? Map.of() : values;
        this.defaults = defaults == null ? Map.of() : defaults;
    }

    private Object get(String path)
    {
        return values.containsKey(path) ? values.get(path) : defaults.get(path);
    }

    /** Null when the key is in neither file. */
    public String getString(String path)
    {
        Object value = get(path);
        return value == null ? null : value.toString();
    }

    private Number getNumber(String path)
    {
        Object value = get(path);
        return value instanceof Number ? (Number) value : 0;
    }

    public int getInt(String path)
    {
        return getNumber(path).intValue();
    }

    public long getLong(String path)
    {
        return getNumber(path).longValue();
    }

    public double getDouble(String path)
    {
        return getNumber(path).doubleValue();
    }
}
