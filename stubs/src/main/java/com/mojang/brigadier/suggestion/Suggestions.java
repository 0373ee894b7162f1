// Stand-in for Brigadier's suggestions (plain texts).
package com.mojang.brigadier.suggestion;

import java.util.List;

public class Suggestions {
    private final List<String> list;

    public Suggestions(List<String> list) { this.list = list; }

    public List<String> getList() { return list; }
}
