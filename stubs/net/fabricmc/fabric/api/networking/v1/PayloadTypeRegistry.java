// Stand-in for Fabric API's payload type registry: the codec of each payload type the client sends.
package net.fabricmc.fabric.api.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9139;

public final class PayloadTypeRegistry {

	private static final PayloadTypeRegistry PLAY_C2S = new PayloadTypeRegistry();

	public final Map<Object, class_9139> codecs = new HashMap<>();

	public static PayloadTypeRegistry playC2S() {
		return PLAY_C2S;
	}

	/**
	 * A second registration replaces the codec here, where Fabric throws.
	 */
	public <T extends class_8710> void register(class_8710.class_9154<T> id, class_9139<class_9129, T> codec) {
		codecs.put(id, codec);
	}
}
