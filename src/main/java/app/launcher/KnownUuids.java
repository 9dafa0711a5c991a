/*
 * Five fixed UUID constants, each built from a most-significant and a least-significant 64-bit
 * half. No instance is ever needed, since every member is static.
 */
package app.launcher;

import java.util.UUID;

public abstract class KnownUuids {
    public static final UUID nilUuid = new UUID(0, 0);
    public static final UUID uuidSecond = new UUID(1186680826959645954L, -5988876978535335093L);
    public static final UUID uuidThird = new UUID(-2129748144642739255L, 8654423357094679310L);
    public static final UUID uuidFourth = new UUID(-1301668207276963122L, -6645017420763422227L);
    public static final UUID uuidFifth = new UUID(-7348484286925749626L, -6083546864340672619L);
}
