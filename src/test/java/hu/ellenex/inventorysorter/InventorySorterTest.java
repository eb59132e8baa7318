/*
 * Tests the inventory sorter end to end on stub game classes: each test starts a client and server
 * with given slots, makes sort requests by payload, R key or screen button, then checks the slots
 * and action-bar text. Results appear only after client.server.tick(), which runs the server's
 * queued tasks, and R presses only become requests on client.tick().
 */
package hu.ellenex.inventorysorter;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import hu.ellenex.inventorysorter.network.SortInventoryPayload;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.fabricmc.fabric.api.client.screen.v1.Screens;
import net.minecraft.Launcher;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_4185;
import net.minecraft.class_437;
import net.minecraft.class_490;
import org.junit.jupiter.api.Test;
import org.lwjgl.glfw.GLFW;

class InventorySorterTest {

	private static final List<class_2561> SORTED_MESSAGE = List.of(class_2561.method_43471("message.inventorysorter.sorted"));

	@Test
	void sortRequestTopsUpHotbarThenOffhandAndMergesStorageOnTheServerTick() {
		class_310 client = Launcher.start("0=minecraft:stone*40", "1=minecraft:stick*5", "40=minecraft:stone*50", "9=minecraft:stick*5", "12=minecraft:stone*30",
				"20=minecraft:dirt*64", "30=minecraft:stick*60");
		// The custom name makes this stick differ from plain sticks, so it is neither topped up
		// nor merged with them.
		client.player.method_31548().method_5438(1).method_57353().put("custom_name", "Kindling");
		ClientPlayNetworking.send(new SortInventoryPayload());
		// Still empty: the request is only acted on in the server tick.
		assertTrue(client.player.actionBar.isEmpty());

		client.server.tick();

		// Storage stone 30 tops slot 0 from 40 to 64 using 24, and the other 6 join the offhand's
		// 50 for 56. Storage sticks 5+60=65 split into 64 and 1, after the dirt.
		assertEquals("0=minecraft:stone*64 1=minecraft:stick*5 9=minecraft:dirt*64 10=minecraft:stick*64 11=minecraft:stick*1 40=minecraft:stone*56", Launcher.inventory(client));
		assertEquals(SORTED_MESSAGE, client.player.actionBar);
	}

	@Test
	void storageIsOrderedByCategoryThenIdThenLargerCountFirst() {
		class_310 client = Launcher.start("9=minecraft:totem_of_undying*1", "10=minecraft:compass*1", "11=minecraft:iron_helmet*1", "12=minecraft:iron_sword*1",
				"13=minecraft:bow*1", "14=minecraft:shears*1", "15=minecraft:iron_pickaxe*1", "16=minecraft:stick*3", "17=minecraft:stick*10",
				"18=minecraft:potion*1", "19=minecraft:bread*2", "20=minecraft:stone*1", "21=minecraft:dirt*1");
		// Named, so these 3 sticks stay a stack apart from the 10 and, with the smaller count,
		// come after them.
		client.player.method_31548().method_5438(16).method_57353().put("custom_name", "Kindling");
		ClientPlayNetworking.send(new SortInventoryPayload());
		client.server.tick();

		assertEquals("9=minecraft:dirt*1 10=minecraft:stone*1 11=minecraft:bread*2 12=minecraft:potion*1 13=minecraft:stick*10 14=minecraft:stick*3 "
				+ "15=minecraft:iron_pickaxe*1 16=minecraft:shears*1 17=minecraft:bow*1 18=minecraft:iron_sword*1 "
				+ "19=minecraft:iron_helmet*1 20=minecraft:compass*1 21=minecraft:totem_of_undying*1", Launcher.inventory(client));
	}

	@Test
	void eachQueuedPressOfRSendsOneRequestAndASortedInventoryGetsNoMessage() {
		class_310 client = Launcher.start("10=minecraft:stick*5");
		client.pressKey(GLFW.GLFW_KEY_R);
		client.pressKey(GLFW.GLFW_KEY_R);
		client.tick();
		client.server.tick();

		// Both queued presses are consumed in one client tick, giving two requests.
		assertEquals(2, client.server.received);
		assertEquals("9=minecraft:stick*5", Launcher.inventory(client));
		// One message and one sync: the second request finds the inventory already sorted.
		assertEquals(SORTED_MESSAGE, client.player.actionBar);
		assertEquals(1, client.player.field_7498.syncs);
	}

	@Test
	void onlyTheInventoryScreenGetsTheSortButton() {
		class_310 client = Launcher.start("10=minecraft:stick*5");
		class_437 other = new class_437();
		client.openScreen(other, 480, 270);
		assertTrue(Screens.getButtons(other).isEmpty());

		class_490 screen = new class_490();
		client.openScreen(screen, 480, 270);
		assertEquals(1, Screens.getButtons(screen).size());
		class_4185 button = (class_4185) Screens.getButtons(screen).get(0);
		assertEquals("button.inventorysorter.sort_short 284 110 22 20", button.label.key() + " " + button.x + " " + button.y + " " + button.width + " " + button.height);

		// Clicking sends the same request as the key, acted on at the next server tick.
		button.click();
		client.server.tick();
		assertEquals("9=minecraft:stick*5", Launcher.inventory(client));
	}

	@Test
	void nothingIsSentToAServerWithoutTheMod() {
		class_310 client = Launcher.start("10=minecraft:stick*5");
		// With no receivers, canSend in the stub is false, and received counts even payloads
		// nobody handles, so 0 shows nothing was sent.
		client.server.receivers.clear();
		client.pressKey(GLFW.GLFW_KEY_R);
		client.tick();

		assertEquals(0, client.server.received);
	}
}
