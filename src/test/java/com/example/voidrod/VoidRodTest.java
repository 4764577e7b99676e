package com.example.voidrod;

import static org.junit.jupiter.api.Assertions.*;

import com.google.gson.Gson;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Set;
import net.minecraft.class_1802;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

// Each test has players of its own, so that targets another left can't make it pass.
class VoidRodTest {

    static { new VoidRodMod().onInitialize(); }

    @TempDir Path world;
    MinecraftServer server;

    void start() {
        server = new MinecraftServer(world);
        server.start();
    }

    class_3222 operatorWithRod(String name) {
        class_3222 player = server.join(name, 0);
        player.permissionLevel = 4;
        server.run(player, "voidrod give");
        return player;
    }

    void tick(int ticks) { for (int i = 0; i < ticks; i++) server.tick(); }

    @Test void give() {
        start();
        class_3222 bob = server.join("bob", 0);
        assertTrue(VoidRodCommand.isVoidRod(operatorWithRod("gm").method_6047()));
        // The console source has no player, and give is expected to fail there with 0.
        assertEquals(0, server.run(null, "voidrod give"));
        server.run(bob, "voidrod give");
        assertTrue(bob.method_6047().method_7960());
    }

    @Test void addRemoveList() throws Exception {
        start();
        class_3222 ann = server.join("ann", 0), cid = server.join("cid", 0);
        server.run(null, "voidrod addplayer ann");
        server.run(null, "voidrod addplayer cid");
        server.run(null, "voidrod removeplayer ann");
        // nobody never joined, so the player lookup throws and run returns 0.
        assertEquals(0, server.run(null, "voidrod addplayer nobody"));
        Set<?> saved = new Gson().fromJson(Files.readString(world.resolve("voidrod_targets.json")), Set.class);
        assertTrue(saved.contains(cid.method_5667().toString()) && !saved.contains(ann.method_5667().toString()));
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        System.setOut(new PrintStream(printed));
        server.run(null, "voidrod listplayers");
        System.setOut(out);
        assertTrue(printed.toString().contains("Targets: " + saved.size()));
    }

    @Test void savedTargetsAreLoaded() throws Exception {
        Files.writeString(world.resolve("voidrod_targets.json"), "[\"" + new class_3222("kim", 0).method_5667() + "\"]");
        start();
        class_3222 kim = server.join("kim", 5);
        operatorWithRod("keeper").cast();
        // Eleven ticks age the keeper's bobber to 11; voidRod shows that ten are not enough.
        tick(11);
        assertEquals(-84, kim.y);
        // A fresh subfolder has no saved file, so the second server should start empty and save an
        // empty list when it stops.
        world = world.resolve("next");
        start();
        server.stop();
        assertEquals("[]", Files.readString(world.resolve("voidrod_targets.json")));
    }

    @Test void voidRod() {
        start();
        class_3222 angler = server.join("angler", 0), eve = server.join("eve", 7);
        server.run(null, "voidrod addplayer eve");
        angler.method_7270(class_1802.field_8378.method_7854());
        angler.cast();
        // This tick leaves angler's bobber one tick ahead of caster's for the rest of the test.
        server.tick();
        class_3222 caster = operatorWithRod("caster");
        caster.cast();
        tick(10);
        assertEquals(0, eve.y); // the plain rod's bobber is out 11 ticks by now
        // This tick brings caster's bobber to 11, so the void rod, not the plain one, moves eve.
        server.tick();
        assertEquals(-84, eve.y);
        assertEquals(7, eve.x);
        assertEquals(0, angler.y);
        assertNull(caster.field_7513);
    }
}
