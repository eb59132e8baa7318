// Stand-in for Fabric API's client networking: sends through the payload's codec to the joined server.
package net.fabricmc.fabric.api.client.networking.v1;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;
import net.minecraft.class_310;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class ClientPlayNetworking {

	public static boolean canSend(class_8710.class_9154<?> id) {
		return class_310.instance.server.receivers.containsKey(id);
	}

	/**
	 * Delivers at once on the calling thread; Fabric sends a packet over the connection.
	 */
	public static void send(class_8710 payload) {
		class_9139 codec = PayloadTypeRegistry.playC2S().codecs.get(payload.method_56479());
		if (codec == null) {
			throw new IllegalArgumentException("Unregistered payload type " + payload.method_56479());
		}
		class_9129 buffer = new class_9129();
		codec.encode(buffer, payload);
		class_310.instance.server.receive(class_310.instance.player, (class_8710) codec.decode(buffer));
	}
}
