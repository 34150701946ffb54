// Stand-in for j$.util.concurrent.ConcurrentHashMap: the name D8's desugared library gives
// java.util.concurrent.ConcurrentHashMap in a dexed app (the committed com/bytedance/crash/event/EventBuffer.java
// imports it). Not served by any registry: here it is the JDK's map under that name.
package j$.util.concurrent;

public class ConcurrentHashMap<K, V> extends java.util.concurrent.ConcurrentHashMap<K, V> {
}
