// Stand-in for the game's player screen handler: counts the content updates sent to the client.
package net.minecraft;

public class class_1723 {

	public int syncs;

	public void method_7623() {
		syncs++;
	}
}
