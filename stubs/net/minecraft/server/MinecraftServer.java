// Stand-in for the game's server: the mods' receivers, the payloads it got, and tasks run on its tick.
package net.minecraft.server;

import java.util.ArrayDeque;
import java.util.HashMap;
import java.util.Map;
import java.util.Queue;

import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;

public class MinecraftServer {

	public final Map<Object, ServerPlayNetworking.PlayPayloadHandler> receivers = new HashMap<>(ServerPlayNetworking.RECEIVERS);
	public int received;
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public void receive(class_3222 player, class_8710 payload) {
		received++;
		if (receivers.containsKey(payload.method_56479())) {
			receivers.get(payload.method_56479()).receive(payload, new ServerPlayNetworking.Context(this, player));
		}
	}

	public void execute(Runnable task) {
		// Always queues; the game's server runs a task at once when called on its own thread.
		tasks.add(task);
	}

	public void tick() {
		while (!tasks.isEmpty()) {
			tasks.poll().run();
		}
	}
}
