// Stand-in for DataFixerUpper's format operations (only what the codecs here use).
package com.mojang.serialization;

public interface DynamicOps<T> {
    T createString(String value);

    DataResult<String> getStringValue(T input);
}
