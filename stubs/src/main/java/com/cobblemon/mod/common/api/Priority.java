// Stand-in for Cobblemon's event priority.
package com.cobblemon.mod.common.api;

public enum Priority { HIGHEST, HIGH, NORMAL, LOW, LOWEST }
