// Stand-in for Minecraft's list of online players.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.UUID;
import net.minecraft.class_3222;

public class PlayerList {

    private final List<class_3222> players = new ArrayList<>();

    public List<class_3222> method_14571() { return players; }

    public class_3222 method_14602(UUID uuid) { return players.stream().filter(p -> p.method_5667().equals(uuid)).findFirst().orElse(null); }

    /**
     * Matches names case-sensitively; Minecraft's name lookup ignores case.
     */
    public Optional<class_3222> byName(String name) { return players.stream().filter(p -> p.name.equals(name)).findFirst(); }
}
