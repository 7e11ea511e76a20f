package ca.quavavia.mozaik.portail.model.application.communication;

import com.dralanor.scratch.core.entity.SCRATCHKeyTypeWithValue;

import java.util.stream.Stream;

/**
 * Kinds of communication, each with an integer value from 0 to 7 in declaration order and a string
 * key.
 */
public enum TypeCommunication implements SCRATCHKeyTypeWithValue<Integer> {
	ALERTE(0, "alerte"),
	MEMO(1, "memo"),
	COMMUNIQUE(2, "communique"),
	PUBLICATION(3, "publication"),
	OBSERVATION(4, "observation"),
	RETENUE(5, "retenue"),
	INTERVENTION(6, "intervention"),
	COMMUNIQUE_GEOBUS(7, "communiqueGeobus");

	private final int value;
	private final String key;

	TypeCommunication(int value, String key) {
		this.value = value;
		this.key = key;
	}
	
	/**
	 * Streams every constant in declaration order, ALERTE through COMMUNIQUE_GEOBUS, from a fresh
	 * values() array on each call.
	 */
	public static Stream<TypeCommunication> stream() {
		return Stream.of(TypeCommunication.values());
	}

	@Override
	public String getKey() {
		return key;
	}
	
	/**
	 * Boxes the stored int to satisfy the generic Integer value type.
	 */
	@Override
	public Integer getValue() {
		return value;
	}
}
