/*
 * Tests MapOpenHash through its public calls: put returning the replaced value or null, get and
 * remove on present and absent keys, size, the three views, null keys refused, a hundred
 * insertions, and keys 25 apart.
 */
package ZendeVia;

import static org.junit.Assert.*;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class MapOpenHashTest {

	/**
	 * JUnit creates a new test instance for each test method, so every test starts with an empty
	 * map.
	 */
	private MapOpenHash<Integer,String> map = new MapOpenHash<Integer,String>();

	@Test
	public void putStoresAndReplaces() throws InvalidKeyException {
		assertNull(map.put(1, "a"));
		assertNull(map.put(2, "b"));
		// Replacing key 1 returns the old value a and leaves size at 2.
		assertEquals("a", map.put(1, "c"));
		assertEquals("c", map.get(1));
		assertEquals(2, map.size());
	}

	@Test
	public void getFindsStoredValue() throws InvalidKeyException {
		map.put(1, "a");
		map.put(2, "b");
		assertEquals("b", map.get(2));
		assertNull(map.get(3));
	}

	@Test
	public void removeUnlinksKey() throws InvalidKeyException {
		map.put(1, "a");
		map.put(2, "b");
		assertEquals("a", map.remove(1));
		assertNull(map.get(1));
		// A second remove of the same key finds nothing and returns null.
		assertNull(map.remove(1));
		assertEquals(1, map.size());
	}

	@Test
	public void sizeAndIsEmpty() throws InvalidKeyException {
		assertTrue(map.isEmpty());
		map.put(1, "a");
		assertFalse(map.isEmpty());
		map.remove(1);
		assertTrue(map.isEmpty());
		assertEquals(0, map.size());
	}

	@Test
	public void keysValuesAndEntries() throws InvalidKeyException {
		map.put(1, "a");
		map.put(2, "b");
		map.put(3, "c");
		List<Integer> keys = new ArrayList<Integer>();
		List<String> values = new ArrayList<String>(), entries = new ArrayList<String>();
		map.keys().forEach(keys::add);
		map.values().forEach(values::add);
		for(Entry<Integer,String> e : map.entries())
			entries.add(e.getKey() + e.getValue());
		// All three views must list keys 1, 2, 3 in the same order, with values and entries
		// matched pairwise.
		assertEquals(Arrays.asList(1, 2, 3), keys);
		assertEquals(Arrays.asList("a", "b", "c"), values);
		assertEquals(Arrays.asList("1a", "2b", "3c"), entries);
	}

	@Test
	public void nullKeyIsRefused() {
		assertThrows(InvalidKeyException.class, () -> map.get(null));
		assertThrows(InvalidKeyException.class, () -> map.put(null, "a"));
		assertThrows(InvalidKeyException.class, () -> map.remove(null));
	}

	@Test
	public void tableGrowsAndKeepsEveryKey() throws InvalidKeyException {
		for(int i = 0; i < 100; i++)
			map.put(i * 7, "v" + i);
		for(int i = 0; i < 100; i += 10)
			assertEquals("v" + i, map.put(i * 7, "w" + i));
		assertEquals(100, map.size());
		for(int i = 0; i < 100; i++)
			assertEquals((i % 10 == 0 ? "w" : "v") + i, map.get(i * 7));
	}

	@Test
	public void keysSharingABucket() throws InvalidKeyException {
		map.put(1, "a");
		map.put(26, "b");
		map.put(51, "c");
		map.put(-1, "n");
		assertEquals("b", map.put(26, "B"));
		assertEquals("n", map.get(-1));
		// 76 is also 25 past 51 but was never put, so get returns null.
		assertNull(map.get(76));
		assertEquals("B", map.remove(26));
		assertEquals("a", map.get(1));
		assertEquals("c", map.get(51));
		assertNull(map.get(26));
		assertEquals("n", map.remove(-1));
		map.put(76, "d");
		assertEquals("d", map.get(76));
		// Four puts, two removes and one more put leave keys 1, 51 and 76.
		assertEquals(3, map.size());
	}
}
