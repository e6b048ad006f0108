/*
 * Puts three String keys into a MapOpenHash, replaces one, then reads, removes and prints size,
 * shows the InvalidKeyException for a null key, and prints the key, value and entry views.
 */
import ZendeVia.Entry;
import ZendeVia.InvalidKeyException;
import ZendeVia.MapOpenHash;

public class Example {
	public static void main(String[] args) throws InvalidKeyException {
		MapOpenHash<String,Integer> map = new MapOpenHash<String,Integer>();
		map.put("uno", 1);
		map.put("dos", 2);
		map.put("tres", 3);
		// Replacing dos returns its old value 2 and leaves three keys.
		System.out.println("put(dos, 22) returns " + map.put("dos", 22));
		System.out.println("get(tres) = " + map.get("tres"));
		System.out.println("remove(uno) = " + map.remove("uno") + ", size = " + map.size());
		try{
			map.get(null);
		}catch(InvalidKeyException e){
			System.out.println("get(null): InvalidKeyException " + e.getMessage());
		}
		for(String k : map.keys())
			System.out.println("key " + k);
		for(Integer v : map.values())
			System.out.println("value " + v);
		for(Entry<String,Integer> e : map.entries())
			System.out.println("entry " + e.getKey() + " = " + e.getValue());
	}
}
