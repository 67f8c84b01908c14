/*
 * Holds up to 55 ContextInstanceHandle objects, one per fixed identifier string, and implements
 * ContextInstances over them. computeIfAbsent, getIfPresent and remove each pass beanIdentifier
 * through a string switch to a numbered slot, and from there to that slot's chN accessor, its hN
 * field or its rhN remover. Every slot has a volatile handle field and its own lock. The lock is
 * made on first need by a lazylN method through compareAndSet, and each chN and rhN takes only its
 * own slot's lock. Reads take no lock, creation uses double-checked locking, and removal clears a
 * slot under its lock. getAllPresent and removeEach walk all 55 slots in index order.
 */
package io.quarkus.arc.generator;

import io.quarkus.arc.ContextInstanceHandle;
import io.quarkus.arc.impl.ContextInstances;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;
import java.util.function.Consumer;
import java.util.function.Supplier;

/**
 * Slot numbers follow the ascending character order of the identifier strings, from
 * "0wi88W9XZ3x1f4JVI9ZRjPmtA1I" at 0 to "ybGOC8MBG54dJ_WVvImjcl1g0mM" at 54. All three switches
 * pair each string with the same slot. Adding a slot takes one matching number across a handle
 * field, a lock field, an updater, a lazy lock method, chN, rhN, three switch cases, a block in
 * getAllPresent and a block in removeEach. A number missed in any one of these makes reads, writes
 * and removals reach different fields.
 */
public class Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances implements ContextInstances {
    /**
     * Slot 0, selected by "0wi88W9XZ3x1f4JVI9ZRjPmtA1I", where null means empty. The field is
     * volatile, so a handle stored by ch0 is fully visible to threads that read it without the
     * lock, as getIfPresent and the fast paths do.
     */
    private volatile ContextInstanceHandle h0;
    /**
     * Guards writes to h0 only. It starts null and lazyl0 sets it exactly once, from null to a
     * ReentrantLock. It is never cleared, so once it is non-null it stays the same object for the
     * life of this instance.
     */
    private volatile Lock l0; // lazily initialized
    /**
     * Static field updater for l0, which lets lazyl0 compare-and-set the volatile field in place
     * without a separate AtomicReference per instance. The string "l0" must match the field name,
     * or creating the updater fails during class initialization.
     */
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L0_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l0");
    /**
     * Slot 1, selected by "26SAU9OgdweHc_MxzNiHJCwjQa8". Only ch1 and rh1 write it, each while
     * holding l1; everyone else reads it without locking.
     */
    private volatile ContextInstanceHandle h1;
    private volatile Lock l1; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L1_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l1");
    /**
     * Slot 2, selected by "54GjMwcN_YM7b0nOrpFiM4dEaYQ". ch2 fills it and rh2 empties it, both
     * under l2; null means empty.
     */
    private volatile ContextInstanceHandle h2;
    private volatile Lock l2; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L2_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l2");
    /**
     * Slot 3, selected by "6qEDFBbmBnef8H-wC9OfhSbKbf8". It is written only under l3, by ch3 when
     * storing and by rh3 when clearing.
     */
    private volatile ContextInstanceHandle h3;
    private volatile Lock l3; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L3_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l3");
    /**
     * Slot 4, selected by "7quTDbUMseKs5mBEpycgIkvBjhc". A non-null value stays until rh4 or
     * removeEach sets it back to null.
     */
    private volatile ContextInstanceHandle h4;
    private volatile Lock l4; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L4_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l4");
    /**
     * Slot 5, selected by "A5MXmZq84WpdGDzwXrBfMdDdilc". ch5 stores into it under l5, while
     * getIfPresent and getAllPresent read it directly.
     */
    private volatile ContextInstanceHandle h5;
    private volatile Lock l5; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L5_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l5");
    /**
     * Slot 6, selected by "DEGAfkehjdjqNtynhdUJX5UphN8". It is paired with l6 and L6_UPDATER; a
     * different lock number here would leave ch6 and rh6 unsynchronized with each other.
     */
    private volatile ContextInstanceHandle h6;
    private volatile Lock l6; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L6_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l6");
    /**
     * Slot 7, selected by "EA41cQyJNNSTyDD24nbWo8tJINo". ch7 and rh7 write it under l7, and
     * readers outside those methods take no lock.
     */
    private volatile ContextInstanceHandle h7;
    private volatile Lock l7; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L7_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l7");
    /**
     * Slot 8, selected by "FCnCKX24t2tw5m-cHujxRH7OhZI". Null means no handle, and it is also what
     * rh8 leaves behind.
     */
    private volatile ContextInstanceHandle h8;
    private volatile Lock l8; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L8_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l8");
    /**
     * Slot 9, selected by "GmZEhoO7TWfgjaVOAj3fHO9IsnA". The field is volatile so the unlocked
     * fast path in ch9 sees a handle stored by another thread.
     */
    private volatile ContextInstanceHandle h9;
    private volatile Lock l9; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L9_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l9");
    /**
     * Slot 10, selected by "HDCh9XncSHDoqRz92HGFDX1cRik". It is filled through ch10 and emptied
     * through rh10, both holding l10.
     */
    private volatile ContextInstanceHandle h10;
    private volatile Lock l10; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L10_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l10");
    /**
     * Slot 11, selected by "IwWcqWGFwGvePZPXt0PGfAtJZNs". getIfPresent returns it as it stands,
     * which may be null.
     */
    private volatile ContextInstanceHandle h11;
    private volatile Lock l11; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L11_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l11");
    /**
     * Slot 12, selected by "J4jpdEyH2-pcKBaLhB0HcGZcvjE". Writes happen only under l12, in ch12
     * and rh12.
     */
    private volatile ContextInstanceHandle h12;
    private volatile Lock l12; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L12_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l12");
    /**
     * Slot 13, selected by "LrLFfET8i6EUv-uUncolP8DwVo4". It goes from null to a handle in ch13
     * and back to null in rh13.
     */
    private volatile ContextInstanceHandle h13;
    private volatile Lock l13; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L13_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l13");
    /**
     * Slot 14, selected by "NELBqZhTVScBo_QgTSpYYYrxGlc". It is guarded for writes by l14, which
     * stays null until the first slow-path call.
     */
    private volatile ContextInstanceHandle h14;
    private volatile Lock l14; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L14_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l14");
    /**
     * Slot 15, selected by "No0yO5RMUQc1ARbGac9GjYmeq1o". ch15 stores into it and rh15 clears it,
     * both while l15 is held.
     */
    private volatile ContextInstanceHandle h15;
    private volatile Lock l15; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L15_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l15");
    /**
     * Slot 16, selected by "QGIzSlTuI6kow_YtJgZW1i7Kan0". Unlocked readers see either null or a
     * handle that ch16 stored in full.
     */
    private volatile ContextInstanceHandle h16;
    private volatile Lock l16; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L16_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l16");
    /**
     * Slot 17, selected by "Qg0Xy6BnY5N9AktxueK8GrSZmco". It differs from slot 16 only by the case
     * of one letter, and the String switch tells the two apart exactly.
     */
    private volatile ContextInstanceHandle h17;
    private volatile Lock l17; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L17_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l17");
    /**
     * Slot 18, selected by "SqEKRm4PZ_YFsftZ9Axrn1xJlg8". It is written under l18 by ch18 and rh18
     * only.
     */
    private volatile ContextInstanceHandle h18;
    private volatile Lock l18; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L18_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l18");
    /**
     * Slot 19, selected by "ToZCPKnnpgDKut8Jy8rVqiT89JM". Null means empty and makes ch19 take its
     * slow path.
     */
    private volatile ContextInstanceHandle h19;
    private volatile Lock l19; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L19_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l19");
    /**
     * Slot 20, selected by "Vjm2hphPTUShgv9MdpQ7IxocVcI". It pairs with l20 and L20_UPDATER by
     * number.
     */
    private volatile ContextInstanceHandle h20;
    private volatile Lock l20; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L20_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l20");
    /**
     * Slot 21, selected by "WDpeBxED5Z16J50xZJ_B4i5WINI". ch21 fills it once per empty period, and
     * rh21 or removeEach empties it.
     */
    private volatile ContextInstanceHandle h21;
    private volatile Lock l21; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L21_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l21");
    /**
     * Slot 22, selected by "WJuZ7nuwjHLPcOMorj5s-Avd4-Q". Only code holding l22 writes it.
     */
    private volatile ContextInstanceHandle h22;
    private volatile Lock l22; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L22_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l22");
    /**
     * Slot 23, selected by "WYY2J6ZwJgbQWKe79qJsTSh2Kdc". It is read without a lock by
     * getIfPresent, getAllPresent and the first check in ch23 and rh23.
     */
    private volatile ContextInstanceHandle h23;
    private volatile Lock l23; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L23_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l23");
    /**
     * Slot 24, selected by "X-gK8se3WzXgPAChl6pd_lbruPg". It is written under l24 in ch24 and
     * rh24.
     */
    private volatile ContextInstanceHandle h24;
    private volatile Lock l24; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L24_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l24");
    /**
     * Slot 25, selected by "XMmm1GqQR7dRavgJUjk3vjU1FjU". Null stands for absent, so a creator
     * that returns null leaves the slot empty.
     */
    private volatile ContextInstanceHandle h25;
    private volatile Lock l25; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L25_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l25");
    /**
     * Slot 26, selected by "ZwmRnC1QnJNWs81BZqbqQ-xjnPY". ch26 and rh26 hold l26 whenever they
     * change it.
     */
    private volatile ContextInstanceHandle h26;
    private volatile Lock l26; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L26_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l26");
    /**
     * Slot 27, selected by "_xcX7uOREhEmP_sqA6ZnkKwROAU". Its lock l27 is created only when a
     * write to this slot is first needed.
     */
    private volatile ContextInstanceHandle h27;
    private volatile Lock l27; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L27_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l27");
    /**
     * Slot 28, selected by "a56-vCLmSQ1zLyPcseBJaInZIE4". remove with that string clears it
     * through rh28.
     */
    private volatile ContextInstanceHandle h28;
    private volatile Lock l28; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L28_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l28");
    /**
     * Slot 29, selected by "cqibz5r6JAi4hQ7QCyydCCo5rBw". Writes go through ch29 or rh29 under
     * l29.
     */
    private volatile ContextInstanceHandle h29;
    private volatile Lock l29; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L29_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l29");
    /**
     * Slot 30, selected by "dHw3Hme1JUXnoby05DWxODaaxxk". It stays null until the first ch30 call
     * whose creator returns a handle.
     */
    private volatile ContextInstanceHandle h30;
    private volatile Lock l30; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L30_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l30");
    /**
     * Slot 31, selected by "e7dbMTY_0xOR6_BvDL9X5aCOP1I". It is guarded by l31, and only ch31 and
     * rh31 assign it.
     */
    private volatile ContextInstanceHandle h31;
    private volatile Lock l31; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L31_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l31");
    /**
     * Slot 32, selected by "eEH1m8_gjWPFGAKhO4A_dNi681o". Its volatile reads give lock-free
     * lookups.
     */
    private volatile ContextInstanceHandle h32;
    private volatile Lock l32; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L32_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l32");
    /**
     * Slot 33, selected by "eVrN6GxVHfKS57wQZHuxFwe8v3Y". It is filled by ch33 and cleared by rh33
     * under l33.
     */
    private volatile ContextInstanceHandle h33;
    private volatile Lock l33; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L33_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l33");
    /**
     * Slot 34, selected by "feyeOOQS1_M-Tb6kwEcExKbEgF0". Null means the slot holds no handle.
     */
    private volatile ContextInstanceHandle h34;
    private volatile Lock l34; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L34_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l34");
    /**
     * Slot 35, selected by "g-LcUBvo1ikJzatWYJ9z_QV_nW8". Writes to it happen only while l35 is
     * held.
     */
    private volatile ContextInstanceHandle h35;
    private volatile Lock l35; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L35_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l35");
    /**
     * Slot 36, selected by "hHkvlriVgWNqyoqIfm-YMVHlxSU". ch36 stores into it, and rh36 swaps it
     * back to null.
     */
    private volatile ContextInstanceHandle h36;
    private volatile Lock l36; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L36_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l36");
    /**
     * Slot 37, selected by "hhvwViNWcd6tIPluBHpU4L3vUns". It differs from slot 36's key in letter
     * case, and the switch keeps them separate.
     */
    private volatile ContextInstanceHandle h37;
    private volatile Lock l37; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L37_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l37");
    /**
     * Slot 38, selected by "i6JUDOrS-AVpDyBhQLcHUCQqRMw". It pairs with l38 for every write.
     */
    private volatile ContextInstanceHandle h38;
    private volatile Lock l38; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L38_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l38");
    /**
     * Slot 39, selected by "iZGYwDBf1UldOm0SA3hiOVDTbQo". ch39's fast path returns it directly
     * once set.
     */
    private volatile ContextInstanceHandle h39;
    private volatile Lock l39; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L39_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l39");
    /**
     * Slot 40, selected by "jQ4k1ml-ijaigzYy-50yzKOiEZ0". It is emptied by rh40, by remove with
     * that string, or by removeEach.
     */
    private volatile ContextInstanceHandle h40;
    private volatile Lock l40; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L40_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l40");
    /**
     * Slot 41, selected by "l3yVK-qHhoevreo2pd3jEctestU". It is written under l41 by ch41 and
     * rh41.
     */
    private volatile ContextInstanceHandle h41;
    private volatile Lock l41; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L41_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l41");
    /**
     * Slot 42, selected by "lmEKIG6swx5tqVnzBfhCqyhD0w0". The volatile field makes a stored handle
     * visible to unlocked readers.
     */
    private volatile ContextInstanceHandle h42;
    private volatile Lock l42; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L42_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l42");
    /**
     * Slot 43, selected by "m43aDbdPmKOdRgJjoGM0JjMqoQY". Changes to it are made under l43 only.
     */
    private volatile ContextInstanceHandle h43;
    private volatile Lock l43; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L43_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l43");
    /**
     * Slot 44, selected by "mj1VoaIsROCzDZaMKHQZ4e2HrOU". It is filled by ch44 and cleared by
     * rh44.
     */
    private volatile ContextInstanceHandle h44;
    private volatile Lock l44; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L44_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l44");
    /**
     * Slot 45, selected by "ooVY9rtFIO3bVyuGJq4gc54_0nM". Null marks it empty for ch45, rh45 and
     * getAllPresent.
     */
    private volatile ContextInstanceHandle h45;
    private volatile Lock l45; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L45_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l45");
    /**
     * Slot 46, selected by "pccB8R1dKeRclCCF3SlHndIkmZw". It is guarded for writes by l46.
     */
    private volatile ContextInstanceHandle h46;
    private volatile Lock l46; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L46_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l46");
    /**
     * Slot 47, selected by "q4dsmQo862ao3Hm9t728-tjiEEg". ch47 fills it under l47 after a recheck.
     */
    private volatile ContextInstanceHandle h47;
    private volatile Lock l47; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L47_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l47");
    /**
     * Slot 48, selected by "qAdhG2jReFi-MohqYJnn2oOVHsM". rh48 returns its old value and leaves
     * null behind.
     */
    private volatile ContextInstanceHandle h48;
    private volatile Lock l48; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L48_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l48");
    /**
     * Slot 49, selected by "rYuUA7uZpQXjAc0QlZYkYLNtZBA". It is written only in ch49 and rh49
     * under l49.
     */
    private volatile ContextInstanceHandle h49;
    private volatile Lock l49; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L49_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l49");
    /**
     * Slot 50, selected by "rxWUIALcFU1eVfgXd5wy4PbLDfs". It is read lock-free by getIfPresent.
     */
    private volatile ContextInstanceHandle h50;
    private volatile Lock l50; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L50_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l50");
    /**
     * Slot 51, selected by "v6qIkaFnToC9QeTSU4y2a5a0v8U". It pairs with l51 and L51_UPDATER.
     */
    private volatile ContextInstanceHandle h51;
    private volatile Lock l51; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L51_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l51");
    /**
     * Slot 52, selected by "vFCGE6Ol51qbaVp3GsRHUa4gkT0". It goes from null to a handle only
     * through ch52.
     */
    private volatile ContextInstanceHandle h52;
    private volatile Lock l52; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L52_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l52");
    /**
     * Slot 53, selected by "wSCUtUqFeD_yXgzZhAmN1N5RwlU". Writes to it happen under l53.
     */
    private volatile ContextInstanceHandle h53;
    private volatile Lock l53; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L53_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l53");
    /**
     * Slot 54, the last one, selected by "ybGOC8MBG54dJ_WVvImjcl1g0mM". It is the final field read
     * in getAllPresent and the final one cleared in removeEach.
     */
    private volatile ContextInstanceHandle h54;
    private volatile Lock l54; // lazily initialized
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances, Lock> L54_UPDATER = AtomicReferenceFieldUpdater.newUpdater(Default_jakarta_enterprise_context_ApplicationScoped_ContextInstances.class, Lock.class, "l54");


    /**
     * Returns the single lock for slot 0 and creates it on first call. Threads that race here all
     * end up with the same lock object, because only one compareAndSet from null can succeed.
     */
    private Lock lazyl0() {
        // Fast path: after the first successful install the field is non-null, so no new lock is
        // allocated.
        Lock lock = this.l0;
        if (lock != null) {
            return lock;
        }
        // This lock is allocated on speculation; if another thread installs its own lock first,
        // this one is dropped and never used.
        ReentrantLock lockIfAbsent = new ReentrantLock();
        // Worked race: threads A and B both read null. A's compareAndSet succeeds and A returns
        // its own lock. B's fails, so B re-reads l0, which now holds A's lock, and both threads
        // lock the same object. The re-read cannot be null because l0 is never set back to null.
        return L0_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l0;
    }

    /**
     * Returns l1, installing a fresh ReentrantLock through L1_UPDATER on first use. A thread that
     * loses the compareAndSet re-reads l1 and gets the winner's lock.
     */
    private Lock lazyl1() {
        Lock lock = this.l1;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L1_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l1;
    }

    /**
     * Gives the one lock for slot 2. Once l2 is set, later calls return it without allocating
     * anything.
     */
    private Lock lazyl2() {
        Lock lock = this.l2;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L2_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l2;
    }

    /**
     * Creates l3 at most once per instance by compareAndSet from null. Concurrent callers all see
     * the same lock.
     */
    private Lock lazyl3() {
        Lock lock = this.l3;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L3_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l3;
    }

    /**
     * Returns the shared lock for slot 4. If two threads allocate at once, only the lock that wins
     * the compareAndSet is used.
     */
    private Lock lazyl4() {
        Lock lock = this.l4;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L4_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l4;
    }

    /**
     * Lazily installs l5. The read-then-compareAndSet pattern means no lock is held while the lock
     * itself is created.
     */
    private Lock lazyl5() {
        Lock lock = this.l5;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L5_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l5;
    }

    /**
     * Returns l6 or installs a new one. A failed compareAndSet means another thread got there
     * first, so l6 is then non-null.
     */
    private Lock lazyl6() {
        Lock lock = this.l6;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L6_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l6;
    }

    /**
     * Provides the lock ch7 and rh7 share. It is created on the first slow-path call of either
     * one.
     */
    private Lock lazyl7() {
        Lock lock = this.l7;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L7_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l7;
    }

    /**
     * Returns l8, creating it if absent. A non-null l8 is never replaced, so every caller locks
     * the same object.
     */
    private Lock lazyl8() {
        Lock lock = this.l8;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L8_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l8;
    }

    /**
     * Lazy creator for the slot 9 lock. The losing thread's ReentrantLock is thrown away.
     */
    private Lock lazyl9() {
        Lock lock = this.l9;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L9_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l9;
    }

    /**
     * Returns the lock for slot 10. It is first called from ch10 or rh10, and only when h10 needed
     * a locked step.
     */
    private Lock lazyl10() {
        Lock lock = this.l10;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L10_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l10;
    }

    /**
     * Installs l11 once through L11_UPDATER. Later calls return the same instance from the plain
     * volatile read.
     */
    private Lock lazyl11() {
        Lock lock = this.l11;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L11_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l11;
    }

    /**
     * Returns l12. Racing callers both leave holding a reference to the one lock that won.
     */
    private Lock lazyl12() {
        Lock lock = this.l12;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L12_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l12;
    }

    /**
     * Lazily allocates l13. The field goes from null to a lock exactly once.
     */
    private Lock lazyl13() {
        Lock lock = this.l13;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L13_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l13;
    }

    /**
     * Gives slot 14 its lock on demand. A slot that is never written never allocates one.
     */
    private Lock lazyl14() {
        Lock lock = this.l14;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L14_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l14;
    }

    /**
     * Returns l15, with the same compareAndSet-then-re-read handling as lazyl0.
     */
    private Lock lazyl15() {
        Lock lock = this.l15;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L15_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l15;
    }

    /**
     * Creates or returns l16. The winner of the compareAndSet decides which lock object the slot
     * uses.
     */
    private Lock lazyl16() {
        Lock lock = this.l16;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L16_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l16;
    }

    /**
     * Returns the shared slot 17 lock and installs it on first demand.
     */
    private Lock lazyl17() {
        Lock lock = this.l17;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L17_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l17;
    }

    /**
     * Lazy lock for slot 18. After installation this is a single volatile read.
     */
    private Lock lazyl18() {
        Lock lock = this.l18;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L18_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l18;
    }

    /**
     * Returns l19. If the compareAndSet fails, the re-read yields the lock some other thread
     * installed.
     */
    private Lock lazyl19() {
        Lock lock = this.l19;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L19_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l19;
    }

    /**
     * Installs l20 on first need. No lock guards this step; the atomic update alone decides the
     * winner.
     */
    private Lock lazyl20() {
        Lock lock = this.l20;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L20_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l20;
    }

    /**
     * Returns the lock shared by ch21 and rh21, creating it at most once.
     */
    private Lock lazyl21() {
        Lock lock = this.l21;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L21_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l21;
    }

    /**
     * Lazily creates l22. Concurrent first calls still agree on one object.
     */
    private Lock lazyl22() {
        Lock lock = this.l22;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L22_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l22;
    }

    /**
     * Returns l23 and allocates only while the field is still null.
     */
    private Lock lazyl23() {
        Lock lock = this.l23;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L23_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l23;
    }

    /**
     * Provides l24 on demand through L24_UPDATER.
     */
    private Lock lazyl24() {
        Lock lock = this.l24;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L24_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l24;
    }

    /**
     * Returns l25. A lost race costs one discarded ReentrantLock and nothing else.
     */
    private Lock lazyl25() {
        Lock lock = this.l25;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L25_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l25;
    }

    /**
     * Lazy lock for slot 26. Once set, l26 stays fixed for the life of this instance.
     */
    private Lock lazyl26() {
        Lock lock = this.l26;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L26_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l26;
    }

    /**
     * Returns l27, installing a new lock if none exists yet.
     */
    private Lock lazyl27() {
        Lock lock = this.l27;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L27_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l27;
    }

    /**
     * Gives slot 28 its one lock, created by whichever caller's compareAndSet succeeds.
     */
    private Lock lazyl28() {
        Lock lock = this.l28;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L28_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l28;
    }

    /**
     * Returns l29 and creates it the first time a locked step is needed.
     */
    private Lock lazyl29() {
        Lock lock = this.l29;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L29_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l29;
    }

    /**
     * Lazily installs l30. Every caller after the install returns the same reference.
     */
    private Lock lazyl30() {
        Lock lock = this.l30;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L30_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l30;
    }

    /**
     * Returns l31. The compareAndSet from null makes sure at most one lock is ever stored.
     */
    private Lock lazyl31() {
        Lock lock = this.l31;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L31_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l31;
    }

    /**
     * Creates or returns the lock for slot 32.
     */
    private Lock lazyl32() {
        Lock lock = this.l32;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L32_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l32;
    }

    /**
     * Returns l33. The first caller to reach it installs the lock for the whole instance.
     */
    private Lock lazyl33() {
        Lock lock = this.l33;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L33_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l33;
    }

    /**
     * Lazy lock for slot 34. A failed install falls back to reading the stored lock.
     */
    private Lock lazyl34() {
        Lock lock = this.l34;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L34_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l34;
    }

    /**
     * Returns l35 and allocates only when the field is null.
     */
    private Lock lazyl35() {
        Lock lock = this.l35;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L35_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l35;
    }

    /**
     * Installs l36 at most once, so ch36 and rh36 always contend on the same lock.
     */
    private Lock lazyl36() {
        Lock lock = this.l36;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L36_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l36;
    }

    /**
     * Returns the slot 37 lock, creating it on first demand.
     */
    private Lock lazyl37() {
        Lock lock = this.l37;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L37_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l37;
    }

    /**
     * Lazily creates l38 by atomic compare-and-set.
     */
    private Lock lazyl38() {
        Lock lock = this.l38;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L38_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l38;
    }

    /**
     * Returns l39. Racing threads resolve to the single installed lock.
     */
    private Lock lazyl39() {
        Lock lock = this.l39;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L39_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l39;
    }

    /**
     * Provides l40, creating it the first time ch40 or rh40 needs it.
     */
    private Lock lazyl40() {
        Lock lock = this.l40;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L40_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l40;
    }

    /**
     * Returns l41; the discarded allocation in a lost race is never locked.
     */
    private Lock lazyl41() {
        Lock lock = this.l41;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L41_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l41;
    }

    /**
     * Lazy lock for slot 42, installed through L42_UPDATER.
     */
    private Lock lazyl42() {
        Lock lock = this.l42;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L42_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l42;
    }

    /**
     * Returns l43 and creates it when still null.
     */
    private Lock lazyl43() {
        Lock lock = this.l43;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L43_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l43;
    }

    /**
     * Returns the one lock for slot 44, which never changes once set.
     */
    private Lock lazyl44() {
        Lock lock = this.l44;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L44_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l44;
    }

    /**
     * Lazily installs l45, with the re-read after a failed compareAndSet.
     */
    private Lock lazyl45() {
        Lock lock = this.l45;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L45_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l45;
    }

    /**
     * Returns l46, allocating a ReentrantLock only on first need.
     */
    private Lock lazyl46() {
        Lock lock = this.l46;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L46_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l46;
    }

    /**
     * Gives slot 47 its lock. Concurrent first callers end up sharing it.
     */
    private Lock lazyl47() {
        Lock lock = this.l47;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L47_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l47;
    }

    /**
     * Returns l48, created at most once per instance.
     */
    private Lock lazyl48() {
        Lock lock = this.l48;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L48_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l48;
    }

    /**
     * Lazy lock for slot 49. The winner of the compareAndSet supplies the object.
     */
    private Lock lazyl49() {
        Lock lock = this.l49;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L49_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l49;
    }

    /**
     * Returns l50 and installs a new lock if none is present.
     */
    private Lock lazyl50() {
        Lock lock = this.l50;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L50_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l50;
    }

    /**
     * Creates or returns l51 through L51_UPDATER.
     */
    private Lock lazyl51() {
        Lock lock = this.l51;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L51_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l51;
    }

    /**
     * Returns the lock for slot 52. After the first install this is one volatile read.
     */
    private Lock lazyl52() {
        Lock lock = this.l52;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L52_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l52;
    }

    /**
     * Lazily creates l53 with compareAndSet from null.
     */
    private Lock lazyl53() {
        Lock lock = this.l53;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L53_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l53;
    }

    /**
     * Returns l54, the last slot's lock, with the same single-install rule as every other lazy
     * lock method.
     */
    private Lock lazyl54() {
        Lock lock = this.l54;
        if (lock != null) {
            return lock;
        }
        ReentrantLock lockIfAbsent = new ReentrantLock();
        return L54_UPDATER.compareAndSet(this, null, lockIfAbsent) ? lockIfAbsent : this.l54;
    }

    /**
     * Returns slot 0's handle and calls creator at most once while the slot stays empty. An
     * unlocked volatile read serves the common case, and only an empty slot leads to taking l0.
     * The method is public and takes no identifier, so calling it directly skips the switch in
     * computeIfAbsent.
     */
    public ContextInstanceHandle ch0(Supplier<ContextInstanceHandle> creator) {
        // Unlocked read: a non-null value was written by a finished ch0 and is returned without
        // touching the lock.
        ContextInstanceHandle h = this.h0;
        if (h != null) {
            return h;
        }
        // The lock is fetched only on this slow path, so a slot that is only read never allocates
        // a lock.
        Lock lock = lazyl0();
        lock.lock();
        try {
            // Recheck under the lock: another thread may have stored a handle between the unlocked
            // read and lock(). Without this step, creator would run a second time and replace the
            // first handle.
            h = this.h0;
            if (h != null) {
                return h;
            }
            // creator runs while l0 is held, so other ch0 callers wait instead of creating their
            // own handle. If creator throws, h0 stays null and the next call tries again. If it
            // returns null, the slot stays empty and the next call runs creator again.
            h = creator.get();
            // The handle is stored before unlock, so a waiting thread's recheck sees it. The
            // volatile write also makes it visible to unlocked readers.
            this.h0 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h1 when set. Otherwise it locks l1, rechecks, and stores creator's result, so
     * concurrent first callers share one handle.
     */
    public ContextInstanceHandle ch1(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h1;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl1();
        lock.lock();
        try {
            h = this.h1;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h1 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Double-checked access to slot 2. If two threads call it on an empty slot, one runs creator
     * and the other returns that handle from the recheck.
     */
    public ContextInstanceHandle ch2(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h2;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl2();
        lock.lock();
        try {
            h = this.h2;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h2 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns slot 3's handle. creator is called only if h3 is still null after l3 is taken.
     */
    public ContextInstanceHandle ch3(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h3;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl3();
        lock.lock();
        try {
            h = this.h3;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h3 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Fast path returns h4 without locking. The slow path serializes creation on l4.
     */
    public ContextInstanceHandle ch4(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h4;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl4();
        lock.lock();
        try {
            h = this.h4;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h4 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h5, creating it under l5 when absent. An exception from creator leaves the slot
     * empty.
     */
    public ContextInstanceHandle ch5(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h5;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl5();
        lock.lock();
        try {
            h = this.h5;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h5 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets or creates slot 6's handle. The recheck inside the lock keeps creator from running
     * twice for the same empty slot.
     */
    public ContextInstanceHandle ch6(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h6;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl6();
        lock.lock();
        try {
            h = this.h6;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h6 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h7 if present. Otherwise creator runs under l7 and its result becomes h7.
     */
    public ContextInstanceHandle ch7(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h7;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl7();
        lock.lock();
        try {
            h = this.h7;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h7 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slot 8 accessor. A null from creator is returned to the caller and leaves h8 empty.
     */
    public ContextInstanceHandle ch8(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h8;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl8();
        lock.lock();
        try {
            h = this.h8;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h8 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h9 or fills it while l9 is held. Waiting callers then see the stored handle on their
     * recheck.
     */
    public ContextInstanceHandle ch9(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h9;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl9();
        lock.lock();
        try {
            h = this.h9;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h9 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets slot 10's handle, locking only when h10 reads null.
     */
    public ContextInstanceHandle ch10(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h10;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl10();
        lock.lock();
        try {
            h = this.h10;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h10 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h11. Creation happens at most once per empty period, because the store and the
     * recheck share l11.
     */
    public ContextInstanceHandle ch11(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h11;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl11();
        lock.lock();
        try {
            h = this.h11;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h11 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slot 12 accessor. After rh12 empties the slot, the next call runs creator again.
     */
    public ContextInstanceHandle ch12(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h12;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl12();
        lock.lock();
        try {
            h = this.h12;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h12 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h13 if set. If not, it takes l13, tests again and calls creator.
     */
    public ContextInstanceHandle ch13(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h13;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl13();
        lock.lock();
        try {
            h = this.h13;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h13 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets or creates slot 14's handle. The lock is released in finally even when creator throws.
     */
    public ContextInstanceHandle ch14(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h14;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl14();
        lock.lock();
        try {
            h = this.h14;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h14 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h15 without locking once it has been stored.
     */
    public ContextInstanceHandle ch15(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h15;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl15();
        lock.lock();
        try {
            h = this.h15;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h15 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slot 16 accessor with double-checked locking on l16.
     */
    public ContextInstanceHandle ch16(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h16;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl16();
        lock.lock();
        try {
            h = this.h16;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h16 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h17. A creator running under l17 blocks other ch17 and rh17 calls until it returns.
     */
    public ContextInstanceHandle ch17(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h17;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl17();
        lock.lock();
        try {
            h = this.h17;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h17 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets slot 18's handle, creating it through creator only while h18 is null under the lock.
     */
    public ContextInstanceHandle ch18(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h18;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl18();
        lock.lock();
        try {
            h = this.h18;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h18 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h19 or stores a newly created handle before unlocking l19.
     */
    public ContextInstanceHandle ch19(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h19;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl19();
        lock.lock();
        try {
            h = this.h19;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h19 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slot 20 accessor. Callers that arrive while creation runs wait on l20 and then return the
     * stored handle.
     */
    public ContextInstanceHandle ch20(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h20;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl20();
        lock.lock();
        try {
            h = this.h20;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h20 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h21, running creator under l21 only if the locked recheck still finds null.
     */
    public ContextInstanceHandle ch21(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h21;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl21();
        lock.lock();
        try {
            h = this.h21;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h21 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets or creates slot 22's handle. The unlocked read is the common path.
     */
    public ContextInstanceHandle ch22(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h22;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl22();
        lock.lock();
        try {
            h = this.h22;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h22 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h23. Worked case: ten concurrent callers on an empty slot lead to one creator call
     * and ten identical results, provided creator returns non-null.
     */
    public ContextInstanceHandle ch23(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h23;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl23();
        lock.lock();
        try {
            h = this.h23;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h23 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slot 24 accessor, reached from computeIfAbsent for "X-gK8se3WzXgPAChl6pd_lbruPg".
     */
    public ContextInstanceHandle ch24(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h24;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl24();
        lock.lock();
        try {
            h = this.h24;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h24 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h25, filling it under l25 when empty.
     */
    public ContextInstanceHandle ch25(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h25;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl25();
        lock.lock();
        try {
            h = this.h25;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h25 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets slot 26's handle. No lock is taken once a handle is present.
     */
    public ContextInstanceHandle ch26(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h26;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl26();
        lock.lock();
        try {
            h = this.h26;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h26 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h27, or calls creator while holding l27 and stores the result.
     */
    public ContextInstanceHandle ch27(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h27;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl27();
        lock.lock();
        try {
            h = this.h27;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h27 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slot 28 accessor with the same double check as ch0.
     */
    public ContextInstanceHandle ch28(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h28;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl28();
        lock.lock();
        try {
            h = this.h28;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h28 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h29. If creator throws, the exception reaches the caller and the slot stays empty.
     */
    public ContextInstanceHandle ch29(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h29;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl29();
        lock.lock();
        try {
            h = this.h29;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h29 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets or creates slot 30's handle under l30.
     */
    public ContextInstanceHandle ch30(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h30;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl30();
        lock.lock();
        try {
            h = this.h30;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h30 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h31, with creation serialized by l31.
     */
    public ContextInstanceHandle ch31(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h31;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl31();
        lock.lock();
        try {
            h = this.h31;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h31 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slot 32 accessor. The recheck after lock() guards against a store made in between.
     */
    public ContextInstanceHandle ch32(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h32;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl32();
        lock.lock();
        try {
            h = this.h32;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h32 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h33 or stores creator's result in it.
     */
    public ContextInstanceHandle ch33(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h33;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl33();
        lock.lock();
        try {
            h = this.h33;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h33 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets slot 34's handle, allocating l34 only when the slot is empty.
     */
    public ContextInstanceHandle ch34(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h34;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl34();
        lock.lock();
        try {
            h = this.h34;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h34 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h35. The store into h35 happens before the lock is released.
     */
    public ContextInstanceHandle ch35(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h35;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl35();
        lock.lock();
        try {
            h = this.h35;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h35 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slot 36 accessor, locking l36 only on the slow path.
     */
    public ContextInstanceHandle ch36(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h36;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl36();
        lock.lock();
        try {
            h = this.h36;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h36 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h37, creating it once per empty period.
     */
    public ContextInstanceHandle ch37(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h37;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl37();
        lock.lock();
        try {
            h = this.h37;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h37 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets or creates slot 38's handle with double-checked locking.
     */
    public ContextInstanceHandle ch38(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h38;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl38();
        lock.lock();
        try {
            h = this.h38;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h38 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h39 directly when present; otherwise it creates under l39.
     */
    public ContextInstanceHandle ch39(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h39;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl39();
        lock.lock();
        try {
            h = this.h39;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h39 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slot 40 accessor. A concurrent rh40 waits on the same lock while creation runs.
     */
    public ContextInstanceHandle ch40(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h40;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl40();
        lock.lock();
        try {
            h = this.h40;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h40 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h41, filling it under l41 when the locked recheck finds null.
     */
    public ContextInstanceHandle ch41(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h41;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl41();
        lock.lock();
        try {
            h = this.h41;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h41 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets slot 42's handle. creator is not called when h42 is already set.
     */
    public ContextInstanceHandle ch42(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h42;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl42();
        lock.lock();
        try {
            h = this.h42;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h42 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h43 or creates it while holding l43.
     */
    public ContextInstanceHandle ch43(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h43;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl43();
        lock.lock();
        try {
            h = this.h43;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h43 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slot 44 accessor with an unlocked fast path and a locked slow path.
     */
    public ContextInstanceHandle ch44(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h44;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl44();
        lock.lock();
        try {
            h = this.h44;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h44 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h45, storing creator's result only after the recheck.
     */
    public ContextInstanceHandle ch45(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h45;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl45();
        lock.lock();
        try {
            h = this.h45;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h45 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets or creates slot 46's handle, serialized on l46.
     */
    public ContextInstanceHandle ch46(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h46;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl46();
        lock.lock();
        try {
            h = this.h46;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h46 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h47. The finally block releases l47 on every path.
     */
    public ContextInstanceHandle ch47(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h47;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl47();
        lock.lock();
        try {
            h = this.h47;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h47 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slot 48 accessor. An empty slot leads to one creator call per empty period.
     */
    public ContextInstanceHandle ch48(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h48;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl48();
        lock.lock();
        try {
            h = this.h48;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h48 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h49, filling it under l49 if still absent.
     */
    public ContextInstanceHandle ch49(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h49;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl49();
        lock.lock();
        try {
            h = this.h49;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h49 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets slot 50's handle, using the volatile read when it is already present.
     */
    public ContextInstanceHandle ch50(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h50;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl50();
        lock.lock();
        try {
            h = this.h50;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h50 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h51 or creates it under l51.
     */
    public ContextInstanceHandle ch51(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h51;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl51();
        lock.lock();
        try {
            h = this.h51;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h51 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Slot 52 accessor with double-checked creation.
     */
    public ContextInstanceHandle ch52(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h52;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl52();
        lock.lock();
        try {
            h = this.h52;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h52 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h53, running creator only when the locked recheck sees null.
     */
    public ContextInstanceHandle ch53(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h53;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl53();
        lock.lock();
        try {
            h = this.h53;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h53 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Gets or creates the handle in slot 54, the last slot, under l54.
     */
    public ContextInstanceHandle ch54(Supplier<ContextInstanceHandle> creator) {
        ContextInstanceHandle h = this.h54;
        if (h != null) {
            return h;
        }
        Lock lock = lazyl54();
        lock.lock();
        try {
            h = this.h54;
            if (h != null) {
                return h;
            }
            h = creator.get();
            this.h54 = h;
            return h;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Sends beanIdentifier to its chN accessor and returns that slot's handle, creating it through
     * creator when the slot is empty. Example: "X-gK8se3WzXgPAChl6pd_lbruPg" selects ch24, which
     * returns h24 or fills it. creator is a raw Supplier here and goes unchanged to chN.
     */
    @Override
    public ContextInstanceHandle computeIfAbsent(String beanIdentifier, Supplier creator) {
        // A switch on a String compares by hashCode and then equals. A null beanIdentifier throws
        // NullPointerException before any case is tested.
        switch (beanIdentifier) {
        case "0wi88W9XZ3x1f4JVI9ZRjPmtA1I":
            return ch0(creator);
        case "26SAU9OgdweHc_MxzNiHJCwjQa8":
            return ch1(creator);
        case "54GjMwcN_YM7b0nOrpFiM4dEaYQ":
            return ch2(creator);
        case "6qEDFBbmBnef8H-wC9OfhSbKbf8":
            return ch3(creator);
        case "7quTDbUMseKs5mBEpycgIkvBjhc":
            return ch4(creator);
        case "A5MXmZq84WpdGDzwXrBfMdDdilc":
            return ch5(creator);
        case "DEGAfkehjdjqNtynhdUJX5UphN8":
            return ch6(creator);
        case "EA41cQyJNNSTyDD24nbWo8tJINo":
            return ch7(creator);
        case "FCnCKX24t2tw5m-cHujxRH7OhZI":
            return ch8(creator);
        case "GmZEhoO7TWfgjaVOAj3fHO9IsnA":
            return ch9(creator);
        case "HDCh9XncSHDoqRz92HGFDX1cRik":
            return ch10(creator);
        case "IwWcqWGFwGvePZPXt0PGfAtJZNs":
            return ch11(creator);
        case "J4jpdEyH2-pcKBaLhB0HcGZcvjE":
            return ch12(creator);
        case "LrLFfET8i6EUv-uUncolP8DwVo4":
            return ch13(creator);
        case "NELBqZhTVScBo_QgTSpYYYrxGlc":
            return ch14(creator);
        case "No0yO5RMUQc1ARbGac9GjYmeq1o":
            return ch15(creator);
        case "QGIzSlTuI6kow_YtJgZW1i7Kan0":
            return ch16(creator);
        case "Qg0Xy6BnY5N9AktxueK8GrSZmco":
            return ch17(creator);
        case "SqEKRm4PZ_YFsftZ9Axrn1xJlg8":
            return ch18(creator);
        case "ToZCPKnnpgDKut8Jy8rVqiT89JM":
            return ch19(creator);
        case "Vjm2hphPTUShgv9MdpQ7IxocVcI":
            return ch20(creator);
        case "WDpeBxED5Z16J50xZJ_B4i5WINI":
            return ch21(creator);
        case "WJuZ7nuwjHLPcOMorj5s-Avd4-Q":
            return ch22(creator);
        case "WYY2J6ZwJgbQWKe79qJsTSh2Kdc":
            return ch23(creator);
        case "X-gK8se3WzXgPAChl6pd_lbruPg":
            return ch24(creator);
        case "XMmm1GqQR7dRavgJUjk3vjU1FjU":
            return ch25(creator);
        case "ZwmRnC1QnJNWs81BZqbqQ-xjnPY":
            return ch26(creator);
        case "_xcX7uOREhEmP_sqA6ZnkKwROAU":
            return ch27(creator);
        case "a56-vCLmSQ1zLyPcseBJaInZIE4":
            return ch28(creator);
        case "cqibz5r6JAi4hQ7QCyydCCo5rBw":
            return ch29(creator);
        case "dHw3Hme1JUXnoby05DWxODaaxxk":
            return ch30(creator);
        case "e7dbMTY_0xOR6_BvDL9X5aCOP1I":
            return ch31(creator);
        case "eEH1m8_gjWPFGAKhO4A_dNi681o":
            return ch32(creator);
        case "eVrN6GxVHfKS57wQZHuxFwe8v3Y":
            return ch33(creator);
        case "feyeOOQS1_M-Tb6kwEcExKbEgF0":
            return ch34(creator);
        case "g-LcUBvo1ikJzatWYJ9z_QV_nW8":
            return ch35(creator);
        case "hHkvlriVgWNqyoqIfm-YMVHlxSU":
            return ch36(creator);
        case "hhvwViNWcd6tIPluBHpU4L3vUns":
            return ch37(creator);
        case "i6JUDOrS-AVpDyBhQLcHUCQqRMw":
            return ch38(creator);
        case "iZGYwDBf1UldOm0SA3hiOVDTbQo":
            return ch39(creator);
        case "jQ4k1ml-ijaigzYy-50yzKOiEZ0":
            return ch40(creator);
        case "l3yVK-qHhoevreo2pd3jEctestU":
            return ch41(creator);
        case "lmEKIG6swx5tqVnzBfhCqyhD0w0":
            return ch42(creator);
        case "m43aDbdPmKOdRgJjoGM0JjMqoQY":
            return ch43(creator);
        case "mj1VoaIsROCzDZaMKHQZ4e2HrOU":
            return ch44(creator);
        case "ooVY9rtFIO3bVyuGJq4gc54_0nM":
            return ch45(creator);
        case "pccB8R1dKeRclCCF3SlHndIkmZw":
            return ch46(creator);
        case "q4dsmQo862ao3Hm9t728-tjiEEg":
            return ch47(creator);
        case "qAdhG2jReFi-MohqYJnn2oOVHsM":
            return ch48(creator);
        case "rYuUA7uZpQXjAc0QlZYkYLNtZBA":
            return ch49(creator);
        case "rxWUIALcFU1eVfgXd5wy4PbLDfs":
            return ch50(creator);
        case "v6qIkaFnToC9QeTSU4y2a5a0v8U":
            return ch51(creator);
        case "vFCGE6Ol51qbaVp3GsRHUa4gkT0":
            return ch52(creator);
        case "wSCUtUqFeD_yXgzZhAmN1N5RwlU":
            return ch53(creator);
        case "ybGOC8MBG54dJ_WVvImjcl1g0mM":
            return ch54(creator);
        // Any string outside the 55 cases arrives here.
        default:
            break;
        }
        // An unknown identifier is rejected rather than stored, since no field could hold it, and
        // creator is not called.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Returns the slot's current handle or null after one volatile read. No lock is taken, so it
     * never runs a creator or allocates a lock. Example: "IwWcqWGFwGvePZPXt0PGfAtJZNs" returns h11
     * as it stands at that moment.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String beanIdentifier) {
        // The case list and slot numbers match computeIfAbsent and remove exactly. A string moved
        // in one switch but not the others would read a different slot than it writes.
        switch (beanIdentifier) {
        case "0wi88W9XZ3x1f4JVI9ZRjPmtA1I":
            return this.h0;
        case "26SAU9OgdweHc_MxzNiHJCwjQa8":
            return this.h1;
        case "54GjMwcN_YM7b0nOrpFiM4dEaYQ":
            return this.h2;
        case "6qEDFBbmBnef8H-wC9OfhSbKbf8":
            return this.h3;
        case "7quTDbUMseKs5mBEpycgIkvBjhc":
            return this.h4;
        case "A5MXmZq84WpdGDzwXrBfMdDdilc":
            return this.h5;
        case "DEGAfkehjdjqNtynhdUJX5UphN8":
            return this.h6;
        case "EA41cQyJNNSTyDD24nbWo8tJINo":
            return this.h7;
        case "FCnCKX24t2tw5m-cHujxRH7OhZI":
            return this.h8;
        case "GmZEhoO7TWfgjaVOAj3fHO9IsnA":
            return this.h9;
        case "HDCh9XncSHDoqRz92HGFDX1cRik":
            return this.h10;
        case "IwWcqWGFwGvePZPXt0PGfAtJZNs":
            return this.h11;
        case "J4jpdEyH2-pcKBaLhB0HcGZcvjE":
            return this.h12;
        case "LrLFfET8i6EUv-uUncolP8DwVo4":
            return this.h13;
        case "NELBqZhTVScBo_QgTSpYYYrxGlc":
            return this.h14;
        case "No0yO5RMUQc1ARbGac9GjYmeq1o":
            return this.h15;
        case "QGIzSlTuI6kow_YtJgZW1i7Kan0":
            return this.h16;
        case "Qg0Xy6BnY5N9AktxueK8GrSZmco":
            return this.h17;
        case "SqEKRm4PZ_YFsftZ9Axrn1xJlg8":
            return this.h18;
        case "ToZCPKnnpgDKut8Jy8rVqiT89JM":
            return this.h19;
        case "Vjm2hphPTUShgv9MdpQ7IxocVcI":
            return this.h20;
        case "WDpeBxED5Z16J50xZJ_B4i5WINI":
            return this.h21;
        case "WJuZ7nuwjHLPcOMorj5s-Avd4-Q":
            return this.h22;
        case "WYY2J6ZwJgbQWKe79qJsTSh2Kdc":
            return this.h23;
        case "X-gK8se3WzXgPAChl6pd_lbruPg":
            return this.h24;
        case "XMmm1GqQR7dRavgJUjk3vjU1FjU":
            return this.h25;
        case "ZwmRnC1QnJNWs81BZqbqQ-xjnPY":
            return this.h26;
        case "_xcX7uOREhEmP_sqA6ZnkKwROAU":
            return this.h27;
        case "a56-vCLmSQ1zLyPcseBJaInZIE4":
            return this.h28;
        case "cqibz5r6JAi4hQ7QCyydCCo5rBw":
            return this.h29;
        case "dHw3Hme1JUXnoby05DWxODaaxxk":
            return this.h30;
        case "e7dbMTY_0xOR6_BvDL9X5aCOP1I":
            return this.h31;
        case "eEH1m8_gjWPFGAKhO4A_dNi681o":
            return this.h32;
        case "eVrN6GxVHfKS57wQZHuxFwe8v3Y":
            return this.h33;
        case "feyeOOQS1_M-Tb6kwEcExKbEgF0":
            return this.h34;
        case "g-LcUBvo1ikJzatWYJ9z_QV_nW8":
            return this.h35;
        case "hHkvlriVgWNqyoqIfm-YMVHlxSU":
            return this.h36;
        case "hhvwViNWcd6tIPluBHpU4L3vUns":
            return this.h37;
        case "i6JUDOrS-AVpDyBhQLcHUCQqRMw":
            return this.h38;
        case "iZGYwDBf1UldOm0SA3hiOVDTbQo":
            return this.h39;
        case "jQ4k1ml-ijaigzYy-50yzKOiEZ0":
            return this.h40;
        case "l3yVK-qHhoevreo2pd3jEctestU":
            return this.h41;
        case "lmEKIG6swx5tqVnzBfhCqyhD0w0":
            return this.h42;
        case "m43aDbdPmKOdRgJjoGM0JjMqoQY":
            return this.h43;
        case "mj1VoaIsROCzDZaMKHQZ4e2HrOU":
            return this.h44;
        case "ooVY9rtFIO3bVyuGJq4gc54_0nM":
            return this.h45;
        case "pccB8R1dKeRclCCF3SlHndIkmZw":
            return this.h46;
        case "q4dsmQo862ao3Hm9t728-tjiEEg":
            return this.h47;
        case "qAdhG2jReFi-MohqYJnn2oOVHsM":
            return this.h48;
        case "rYuUA7uZpQXjAc0QlZYkYLNtZBA":
            return this.h49;
        case "rxWUIALcFU1eVfgXd5wy4PbLDfs":
            return this.h50;
        case "v6qIkaFnToC9QeTSU4y2a5a0v8U":
            return this.h51;
        case "vFCGE6Ol51qbaVp3GsRHUa4gkT0":
            return this.h52;
        case "wSCUtUqFeD_yXgzZhAmN1N5RwlU":
            return this.h53;
        case "ybGOC8MBG54dJ_WVvImjcl1g0mM":
            return this.h54;
        default:
            break;
        }
        // An empty known slot yields null while an unknown identifier throws, so callers can tell
        // the two apart.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Returns a new HashSet of every non-null handle across the 55 slots. An empty container gives
     * an empty set, never null. The set belongs to the caller, and later changes to the slots do
     * not show in it.
     */
    @Override
    public Set getAllPresent() {
        // Each field is read once into a local of the same name that shadows it. The null test and
        // the add below use that one value, so a slot cleared between them cannot put null into
        // the set.
        ContextInstanceHandle h0 = this.h0;
        ContextInstanceHandle h1 = this.h1;
        ContextInstanceHandle h2 = this.h2;
        ContextInstanceHandle h3 = this.h3;
        ContextInstanceHandle h4 = this.h4;
        ContextInstanceHandle h5 = this.h5;
        ContextInstanceHandle h6 = this.h6;
        ContextInstanceHandle h7 = this.h7;
        ContextInstanceHandle h8 = this.h8;
        ContextInstanceHandle h9 = this.h9;
        ContextInstanceHandle h10 = this.h10;
        ContextInstanceHandle h11 = this.h11;
        ContextInstanceHandle h12 = this.h12;
        ContextInstanceHandle h13 = this.h13;
        ContextInstanceHandle h14 = this.h14;
        ContextInstanceHandle h15 = this.h15;
        ContextInstanceHandle h16 = this.h16;
        ContextInstanceHandle h17 = this.h17;
        ContextInstanceHandle h18 = this.h18;
        ContextInstanceHandle h19 = this.h19;
        ContextInstanceHandle h20 = this.h20;
        ContextInstanceHandle h21 = this.h21;
        ContextInstanceHandle h22 = this.h22;
        ContextInstanceHandle h23 = this.h23;
        ContextInstanceHandle h24 = this.h24;
        ContextInstanceHandle h25 = this.h25;
        ContextInstanceHandle h26 = this.h26;
        ContextInstanceHandle h27 = this.h27;
        ContextInstanceHandle h28 = this.h28;
        ContextInstanceHandle h29 = this.h29;
        ContextInstanceHandle h30 = this.h30;
        ContextInstanceHandle h31 = this.h31;
        ContextInstanceHandle h32 = this.h32;
        ContextInstanceHandle h33 = this.h33;
        ContextInstanceHandle h34 = this.h34;
        ContextInstanceHandle h35 = this.h35;
        ContextInstanceHandle h36 = this.h36;
        ContextInstanceHandle h37 = this.h37;
        ContextInstanceHandle h38 = this.h38;
        ContextInstanceHandle h39 = this.h39;
        ContextInstanceHandle h40 = this.h40;
        ContextInstanceHandle h41 = this.h41;
        ContextInstanceHandle h42 = this.h42;
        ContextInstanceHandle h43 = this.h43;
        ContextInstanceHandle h44 = this.h44;
        ContextInstanceHandle h45 = this.h45;
        ContextInstanceHandle h46 = this.h46;
        ContextInstanceHandle h47 = this.h47;
        ContextInstanceHandle h48 = this.h48;
        ContextInstanceHandle h49 = this.h49;
        ContextInstanceHandle h50 = this.h50;
        ContextInstanceHandle h51 = this.h51;
        ContextInstanceHandle h52 = this.h52;
        ContextInstanceHandle h53 = this.h53;
        ContextInstanceHandle h54 = this.h54;
        // HashSet drops duplicates by equals and hashCode, so if two slots held equal handles the
        // set would have fewer entries than there are non-null slots.
        final Set<ContextInstanceHandle> ret = new HashSet<>();
        // The reads above take no lock, so the result is a slot-by-slot view: a slot filled or
        // cleared while the locals were being read may or may not appear.
        if (h0 != null) {
            ret.add(h0);
        }
        if (h1 != null) {
            ret.add(h1);
        }
        if (h2 != null) {
            ret.add(h2);
        }
        if (h3 != null) {
            ret.add(h3);
        }
        if (h4 != null) {
            ret.add(h4);
        }
        if (h5 != null) {
            ret.add(h5);
        }
        if (h6 != null) {
            ret.add(h6);
        }
        if (h7 != null) {
            ret.add(h7);
        }
        if (h8 != null) {
            ret.add(h8);
        }
        if (h9 != null) {
            ret.add(h9);
        }
        if (h10 != null) {
            ret.add(h10);
        }
        if (h11 != null) {
            ret.add(h11);
        }
        if (h12 != null) {
            ret.add(h12);
        }
        if (h13 != null) {
            ret.add(h13);
        }
        if (h14 != null) {
            ret.add(h14);
        }
        if (h15 != null) {
            ret.add(h15);
        }
        if (h16 != null) {
            ret.add(h16);
        }
        if (h17 != null) {
            ret.add(h17);
        }
        if (h18 != null) {
            ret.add(h18);
        }
        if (h19 != null) {
            ret.add(h19);
        }
        if (h20 != null) {
            ret.add(h20);
        }
        if (h21 != null) {
            ret.add(h21);
        }
        if (h22 != null) {
            ret.add(h22);
        }
        if (h23 != null) {
            ret.add(h23);
        }
        if (h24 != null) {
            ret.add(h24);
        }
        if (h25 != null) {
            ret.add(h25);
        }
        if (h26 != null) {
            ret.add(h26);
        }
        if (h27 != null) {
            ret.add(h27);
        }
        if (h28 != null) {
            ret.add(h28);
        }
        if (h29 != null) {
            ret.add(h29);
        }
        if (h30 != null) {
            ret.add(h30);
        }
        if (h31 != null) {
            ret.add(h31);
        }
        if (h32 != null) {
            ret.add(h32);
        }
        if (h33 != null) {
            ret.add(h33);
        }
        if (h34 != null) {
            ret.add(h34);
        }
        if (h35 != null) {
            ret.add(h35);
        }
        if (h36 != null) {
            ret.add(h36);
        }
        if (h37 != null) {
            ret.add(h37);
        }
        if (h38 != null) {
            ret.add(h38);
        }
        if (h39 != null) {
            ret.add(h39);
        }
        if (h40 != null) {
            ret.add(h40);
        }
        if (h41 != null) {
            ret.add(h41);
        }
        if (h42 != null) {
            ret.add(h42);
        }
        if (h43 != null) {
            ret.add(h43);
        }
        if (h44 != null) {
            ret.add(h44);
        }
        if (h45 != null) {
            ret.add(h45);
        }
        if (h46 != null) {
            ret.add(h46);
        }
        if (h47 != null) {
            ret.add(h47);
        }
        if (h48 != null) {
            ret.add(h48);
        }
        if (h49 != null) {
            ret.add(h49);
        }
        if (h50 != null) {
            ret.add(h50);
        }
        if (h51 != null) {
            ret.add(h51);
        }
        if (h52 != null) {
            ret.add(h52);
        }
        if (h53 != null) {
            ret.add(h53);
        }
        if (h54 != null) {
            ret.add(h54);
        }
        return ret;
    }

    /**
     * Empties slot 0 and returns what it held, or null if it was empty.
     */
    public ContextInstanceHandle rh0() {
        // Unlocked early exit: an empty slot is left alone and no lock is created for it, which
        // keeps removeEach cheap when most slots are empty.
        if (this.h0 == null) {
            return null;
        }
        // This is the same lock ch0 uses, so a removal cannot fall between ch0's recheck and its
        // store.
        Lock lock = lazyl0();
        lock.lock();
        try {
            // Re-read under the lock. It may now be null if another remover cleared the slot after
            // the unlocked check, and then null is returned.
            ContextInstanceHandle ret = this.h0;
            // After this, the next ch0 finds the slot empty and calls its creator again.
            this.h0 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h1 under l1 and returns its previous value. An empty slot returns null without
     * creating l1.
     */
    public ContextInstanceHandle rh1() {
        if (this.h1 == null) {
            return null;
        }
        Lock lock = lazyl1();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h1;
            this.h1 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 2's handle. The locked re-read returns null if a concurrent remover got there
     * first.
     */
    public ContextInstanceHandle rh2() {
        if (this.h2 == null) {
            return null;
        }
        Lock lock = lazyl2();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h2;
            this.h2 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Takes h3 out under l3 so it cannot overlap a ch3 store.
     */
    public ContextInstanceHandle rh3() {
        if (this.h3 == null) {
            return null;
        }
        Lock lock = lazyl3();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h3;
            this.h3 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns and clears h4. Once it is cleared, ch4 creates a fresh handle on its next call.
     */
    public ContextInstanceHandle rh4() {
        if (this.h4 == null) {
            return null;
        }
        Lock lock = lazyl4();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h4;
            this.h4 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 5's handle, skipping the lock entirely when h5 already reads null.
     */
    public ContextInstanceHandle rh5() {
        if (this.h5 == null) {
            return null;
        }
        Lock lock = lazyl5();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h5;
            this.h5 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h6 while holding l6 and returns what was there.
     */
    public ContextInstanceHandle rh6() {
        if (this.h6 == null) {
            return null;
        }
        Lock lock = lazyl6();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h6;
            this.h6 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 7's handle. Two concurrent calls give the handle to one caller and null to the
     * other.
     */
    public ContextInstanceHandle rh7() {
        if (this.h7 == null) {
            return null;
        }
        Lock lock = lazyl7();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h7;
            this.h7 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Swaps h8 to null under l8 and returns the old value.
     */
    public ContextInstanceHandle rh8() {
        if (this.h8 == null) {
            return null;
        }
        Lock lock = lazyl8();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h8;
            this.h8 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 9's handle, with the unlocked null check first.
     */
    public ContextInstanceHandle rh9() {
        if (this.h9 == null) {
            return null;
        }
        Lock lock = lazyl9();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h9;
            this.h9 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h10 under l10. The returned handle is the last one stored by ch10.
     */
    public ContextInstanceHandle rh10() {
        if (this.h10 == null) {
            return null;
        }
        Lock lock = lazyl10();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h10;
            this.h10 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 11's handle, or returns null when empty without touching l11.
     */
    public ContextInstanceHandle rh11() {
        if (this.h11 == null) {
            return null;
        }
        Lock lock = lazyl11();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h11;
            this.h11 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns and clears h12 under l12.
     */
    public ContextInstanceHandle rh12() {
        if (this.h12 == null) {
            return null;
        }
        Lock lock = lazyl12();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h12;
            this.h12 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 13's handle. It holds l13, so an in-progress ch13 finishes first.
     */
    public ContextInstanceHandle rh13() {
        if (this.h13 == null) {
            return null;
        }
        Lock lock = lazyl13();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h13;
            this.h13 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h14 and returns it; an empty slot gives null.
     */
    public ContextInstanceHandle rh14() {
        if (this.h14 == null) {
            return null;
        }
        Lock lock = lazyl14();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h14;
            this.h14 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 15's handle under l15.
     */
    public ContextInstanceHandle rh15() {
        if (this.h15 == null) {
            return null;
        }
        Lock lock = lazyl15();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h15;
            this.h15 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns h16 and sets it to null, all while holding l16.
     */
    public ContextInstanceHandle rh16() {
        if (this.h16 == null) {
            return null;
        }
        Lock lock = lazyl16();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h16;
            this.h16 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 17's handle, allocating no lock if the slot is empty.
     */
    public ContextInstanceHandle rh17() {
        if (this.h17 == null) {
            return null;
        }
        Lock lock = lazyl17();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h17;
            this.h17 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h18 under l18 and returns the old handle.
     */
    public ContextInstanceHandle rh18() {
        if (this.h18 == null) {
            return null;
        }
        Lock lock = lazyl18();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h18;
            this.h18 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 19's handle. The locked re-read decides what is returned.
     */
    public ContextInstanceHandle rh19() {
        if (this.h19 == null) {
            return null;
        }
        Lock lock = lazyl19();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h19;
            this.h19 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns and clears h20 under l20.
     */
    public ContextInstanceHandle rh20() {
        if (this.h20 == null) {
            return null;
        }
        Lock lock = lazyl20();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h20;
            this.h20 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 21's handle, skipping the lock when h21 is null.
     */
    public ContextInstanceHandle rh21() {
        if (this.h21 == null) {
            return null;
        }
        Lock lock = lazyl21();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h21;
            this.h21 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h22 under l22, so it cannot interleave with a ch22 store.
     */
    public ContextInstanceHandle rh22() {
        if (this.h22 == null) {
            return null;
        }
        Lock lock = lazyl22();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h22;
            this.h22 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 23's handle and returns it, or null.
     */
    public ContextInstanceHandle rh23() {
        if (this.h23 == null) {
            return null;
        }
        Lock lock = lazyl23();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h23;
            this.h23 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h24 while l24 is held.
     */
    public ContextInstanceHandle rh24() {
        if (this.h24 == null) {
            return null;
        }
        Lock lock = lazyl24();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h24;
            this.h24 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 25's handle; an empty slot exits before any lock work.
     */
    public ContextInstanceHandle rh25() {
        if (this.h25 == null) {
            return null;
        }
        Lock lock = lazyl25();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h25;
            this.h25 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns and clears h26 under l26.
     */
    public ContextInstanceHandle rh26() {
        if (this.h26 == null) {
            return null;
        }
        Lock lock = lazyl26();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h26;
            this.h26 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 27's handle. Concurrent callers see it returned at most once.
     */
    public ContextInstanceHandle rh27() {
        if (this.h27 == null) {
            return null;
        }
        Lock lock = lazyl27();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h27;
            this.h27 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h28 under l28; remove reaches here for "a56-vCLmSQ1zLyPcseBJaInZIE4".
     */
    public ContextInstanceHandle rh28() {
        if (this.h28 == null) {
            return null;
        }
        Lock lock = lazyl28();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h28;
            this.h28 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 29's handle with the lock held for the swap.
     */
    public ContextInstanceHandle rh29() {
        if (this.h29 == null) {
            return null;
        }
        Lock lock = lazyl29();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h29;
            this.h29 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns and clears h30, or returns null when the slot is empty.
     */
    public ContextInstanceHandle rh30() {
        if (this.h30 == null) {
            return null;
        }
        Lock lock = lazyl30();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h30;
            this.h30 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 31's handle under l31.
     */
    public ContextInstanceHandle rh31() {
        if (this.h31 == null) {
            return null;
        }
        Lock lock = lazyl31();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h31;
            this.h31 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h32 and returns the old value, with no lock taken on an empty slot.
     */
    public ContextInstanceHandle rh32() {
        if (this.h32 == null) {
            return null;
        }
        Lock lock = lazyl32();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h32;
            this.h32 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 33's handle while holding l33.
     */
    public ContextInstanceHandle rh33() {
        if (this.h33 == null) {
            return null;
        }
        Lock lock = lazyl33();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h33;
            this.h33 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns and clears h34 under l34.
     */
    public ContextInstanceHandle rh34() {
        if (this.h34 == null) {
            return null;
        }
        Lock lock = lazyl34();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h34;
            this.h34 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 35's handle. Null comes back if another thread cleared it first.
     */
    public ContextInstanceHandle rh35() {
        if (this.h35 == null) {
            return null;
        }
        Lock lock = lazyl35();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h35;
            this.h35 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h36 under l36.
     */
    public ContextInstanceHandle rh36() {
        if (this.h36 == null) {
            return null;
        }
        Lock lock = lazyl36();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h36;
            this.h36 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 37's handle, with an unlocked null check before locking.
     */
    public ContextInstanceHandle rh37() {
        if (this.h37 == null) {
            return null;
        }
        Lock lock = lazyl37();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h37;
            this.h37 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns and clears h38 while l38 is held.
     */
    public ContextInstanceHandle rh38() {
        if (this.h38 == null) {
            return null;
        }
        Lock lock = lazyl38();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h38;
            this.h38 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 39's handle under l39.
     */
    public ContextInstanceHandle rh39() {
        if (this.h39 == null) {
            return null;
        }
        Lock lock = lazyl39();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h39;
            this.h39 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h40 and returns it; the next ch40 creates anew.
     */
    public ContextInstanceHandle rh40() {
        if (this.h40 == null) {
            return null;
        }
        Lock lock = lazyl40();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h40;
            this.h40 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 41's handle under l41.
     */
    public ContextInstanceHandle rh41() {
        if (this.h41 == null) {
            return null;
        }
        Lock lock = lazyl41();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h41;
            this.h41 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns and clears h42, or null when the slot is empty.
     */
    public ContextInstanceHandle rh42() {
        if (this.h42 == null) {
            return null;
        }
        Lock lock = lazyl42();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h42;
            this.h42 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 43's handle while holding l43.
     */
    public ContextInstanceHandle rh43() {
        if (this.h43 == null) {
            return null;
        }
        Lock lock = lazyl43();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h43;
            this.h43 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h44 under l44 and returns the prior handle.
     */
    public ContextInstanceHandle rh44() {
        if (this.h44 == null) {
            return null;
        }
        Lock lock = lazyl44();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h44;
            this.h44 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 45's handle, with no lock allocation on an empty slot.
     */
    public ContextInstanceHandle rh45() {
        if (this.h45 == null) {
            return null;
        }
        Lock lock = lazyl45();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h45;
            this.h45 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns and clears h46 under l46.
     */
    public ContextInstanceHandle rh46() {
        if (this.h46 == null) {
            return null;
        }
        Lock lock = lazyl46();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h46;
            this.h46 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 47's handle. The swap happens only while l47 is held.
     */
    public ContextInstanceHandle rh47() {
        if (this.h47 == null) {
            return null;
        }
        Lock lock = lazyl47();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h47;
            this.h47 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h48 and returns what it held.
     */
    public ContextInstanceHandle rh48() {
        if (this.h48 == null) {
            return null;
        }
        Lock lock = lazyl48();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h48;
            this.h48 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 49's handle under l49.
     */
    public ContextInstanceHandle rh49() {
        if (this.h49 == null) {
            return null;
        }
        Lock lock = lazyl49();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h49;
            this.h49 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Returns and clears h50, skipping the lock when h50 reads null.
     */
    public ContextInstanceHandle rh50() {
        if (this.h50 == null) {
            return null;
        }
        Lock lock = lazyl50();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h50;
            this.h50 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 51's handle while holding l51.
     */
    public ContextInstanceHandle rh51() {
        if (this.h51 == null) {
            return null;
        }
        Lock lock = lazyl51();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h51;
            this.h51 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h52 under l52 and returns the old value.
     */
    public ContextInstanceHandle rh52() {
        if (this.h52 == null) {
            return null;
        }
        Lock lock = lazyl52();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h52;
            this.h52 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Removes slot 53's handle under l53.
     */
    public ContextInstanceHandle rh53() {
        if (this.h53 == null) {
            return null;
        }
        Lock lock = lazyl53();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h53;
            this.h53 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Clears h54, the last slot, and returns its handle or null.
     */
    public ContextInstanceHandle rh54() {
        if (this.h54 == null) {
            return null;
        }
        Lock lock = lazyl54();
        lock.lock();
        try {
            ContextInstanceHandle ret = this.h54;
            this.h54 = null;
            return ret;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Sends beanIdentifier to its rhN method, which clears that slot and returns the handle it
     * held, or null if it was empty. Example: "a56-vCLmSQ1zLyPcseBJaInZIE4" calls rh28, which
     * leaves h28 null.
     */
    @Override
    public ContextInstanceHandle remove(String beanIdentifier) {
        // The same 55 strings, in the same order, as the other two switches; a null beanIdentifier
        // throws NullPointerException here as well.
        switch (beanIdentifier) {
        case "0wi88W9XZ3x1f4JVI9ZRjPmtA1I":
            return rh0();
        case "26SAU9OgdweHc_MxzNiHJCwjQa8":
            return rh1();
        case "54GjMwcN_YM7b0nOrpFiM4dEaYQ":
            return rh2();
        case "6qEDFBbmBnef8H-wC9OfhSbKbf8":
            return rh3();
        case "7quTDbUMseKs5mBEpycgIkvBjhc":
            return rh4();
        case "A5MXmZq84WpdGDzwXrBfMdDdilc":
            return rh5();
        case "DEGAfkehjdjqNtynhdUJX5UphN8":
            return rh6();
        case "EA41cQyJNNSTyDD24nbWo8tJINo":
            return rh7();
        case "FCnCKX24t2tw5m-cHujxRH7OhZI":
            return rh8();
        case "GmZEhoO7TWfgjaVOAj3fHO9IsnA":
            return rh9();
        case "HDCh9XncSHDoqRz92HGFDX1cRik":
            return rh10();
        case "IwWcqWGFwGvePZPXt0PGfAtJZNs":
            return rh11();
        case "J4jpdEyH2-pcKBaLhB0HcGZcvjE":
            return rh12();
        case "LrLFfET8i6EUv-uUncolP8DwVo4":
            return rh13();
        case "NELBqZhTVScBo_QgTSpYYYrxGlc":
            return rh14();
        case "No0yO5RMUQc1ARbGac9GjYmeq1o":
            return rh15();
        case "QGIzSlTuI6kow_YtJgZW1i7Kan0":
            return rh16();
        case "Qg0Xy6BnY5N9AktxueK8GrSZmco":
            return rh17();
        case "SqEKRm4PZ_YFsftZ9Axrn1xJlg8":
            return rh18();
        case "ToZCPKnnpgDKut8Jy8rVqiT89JM":
            return rh19();
        case "Vjm2hphPTUShgv9MdpQ7IxocVcI":
            return rh20();
        case "WDpeBxED5Z16J50xZJ_B4i5WINI":
            return rh21();
        case "WJuZ7nuwjHLPcOMorj5s-Avd4-Q":
            return rh22();
        case "WYY2J6ZwJgbQWKe79qJsTSh2Kdc":
            return rh23();
        case "X-gK8se3WzXgPAChl6pd_lbruPg":
            return rh24();
        case "XMmm1GqQR7dRavgJUjk3vjU1FjU":
            return rh25();
        case "ZwmRnC1QnJNWs81BZqbqQ-xjnPY":
            return rh26();
        case "_xcX7uOREhEmP_sqA6ZnkKwROAU":
            return rh27();
        case "a56-vCLmSQ1zLyPcseBJaInZIE4":
            return rh28();
        case "cqibz5r6JAi4hQ7QCyydCCo5rBw":
            return rh29();
        case "dHw3Hme1JUXnoby05DWxODaaxxk":
            return rh30();
        case "e7dbMTY_0xOR6_BvDL9X5aCOP1I":
            return rh31();
        case "eEH1m8_gjWPFGAKhO4A_dNi681o":
            return rh32();
        case "eVrN6GxVHfKS57wQZHuxFwe8v3Y":
            return rh33();
        case "feyeOOQS1_M-Tb6kwEcExKbEgF0":
            return rh34();
        case "g-LcUBvo1ikJzatWYJ9z_QV_nW8":
            return rh35();
        case "hHkvlriVgWNqyoqIfm-YMVHlxSU":
            return rh36();
        case "hhvwViNWcd6tIPluBHpU4L3vUns":
            return rh37();
        case "i6JUDOrS-AVpDyBhQLcHUCQqRMw":
            return rh38();
        case "iZGYwDBf1UldOm0SA3hiOVDTbQo":
            return rh39();
        case "jQ4k1ml-ijaigzYy-50yzKOiEZ0":
            return rh40();
        case "l3yVK-qHhoevreo2pd3jEctestU":
            return rh41();
        case "lmEKIG6swx5tqVnzBfhCqyhD0w0":
            return rh42();
        case "m43aDbdPmKOdRgJjoGM0JjMqoQY":
            return rh43();
        case "mj1VoaIsROCzDZaMKHQZ4e2HrOU":
            return rh44();
        case "ooVY9rtFIO3bVyuGJq4gc54_0nM":
            return rh45();
        case "pccB8R1dKeRclCCF3SlHndIkmZw":
            return rh46();
        case "q4dsmQo862ao3Hm9t728-tjiEEg":
            return rh47();
        case "qAdhG2jReFi-MohqYJnn2oOVHsM":
            return rh48();
        case "rYuUA7uZpQXjAc0QlZYkYLNtZBA":
            return rh49();
        case "rxWUIALcFU1eVfgXd5wy4PbLDfs":
            return rh50();
        case "v6qIkaFnToC9QeTSU4y2a5a0v8U":
            return rh51();
        case "vFCGE6Ol51qbaVp3GsRHUa4gkT0":
            return rh52();
        case "wSCUtUqFeD_yXgzZhAmN1N5RwlU":
            return rh53();
        case "ybGOC8MBG54dJ_WVvImjcl1g0mM":
            return rh54();
        default:
            break;
        }
        // An unknown identifier throws, unlike a known but empty slot, which returns null.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Empties all 55 slots in order from 0 to 54, then passes each removed non-null handle to
     * action in that same order. If action is null, the slots are still emptied and nothing is
     * called.
     */
    @Override
    public void removeEach(Consumer action) {
        // Every rhN call runs before action is first invoked, so by then all slots have been
        // cleared. The slots are cleared one at a time, each under its own lock, so a concurrent
        // chN can refill a slot after its rhN has run, and that handle stays where it is.
        ContextInstanceHandle h0 = rh0();
        ContextInstanceHandle h1 = rh1();
        ContextInstanceHandle h2 = rh2();
        ContextInstanceHandle h3 = rh3();
        ContextInstanceHandle h4 = rh4();
        ContextInstanceHandle h5 = rh5();
        ContextInstanceHandle h6 = rh6();
        ContextInstanceHandle h7 = rh7();
        ContextInstanceHandle h8 = rh8();
        ContextInstanceHandle h9 = rh9();
        ContextInstanceHandle h10 = rh10();
        ContextInstanceHandle h11 = rh11();
        ContextInstanceHandle h12 = rh12();
        ContextInstanceHandle h13 = rh13();
        ContextInstanceHandle h14 = rh14();
        ContextInstanceHandle h15 = rh15();
        ContextInstanceHandle h16 = rh16();
        ContextInstanceHandle h17 = rh17();
        ContextInstanceHandle h18 = rh18();
        ContextInstanceHandle h19 = rh19();
        ContextInstanceHandle h20 = rh20();
        ContextInstanceHandle h21 = rh21();
        ContextInstanceHandle h22 = rh22();
        ContextInstanceHandle h23 = rh23();
        ContextInstanceHandle h24 = rh24();
        ContextInstanceHandle h25 = rh25();
        ContextInstanceHandle h26 = rh26();
        ContextInstanceHandle h27 = rh27();
        ContextInstanceHandle h28 = rh28();
        ContextInstanceHandle h29 = rh29();
        ContextInstanceHandle h30 = rh30();
        ContextInstanceHandle h31 = rh31();
        ContextInstanceHandle h32 = rh32();
        ContextInstanceHandle h33 = rh33();
        ContextInstanceHandle h34 = rh34();
        ContextInstanceHandle h35 = rh35();
        ContextInstanceHandle h36 = rh36();
        ContextInstanceHandle h37 = rh37();
        ContextInstanceHandle h38 = rh38();
        ContextInstanceHandle h39 = rh39();
        ContextInstanceHandle h40 = rh40();
        ContextInstanceHandle h41 = rh41();
        ContextInstanceHandle h42 = rh42();
        ContextInstanceHandle h43 = rh43();
        ContextInstanceHandle h44 = rh44();
        ContextInstanceHandle h45 = rh45();
        ContextInstanceHandle h46 = rh46();
        ContextInstanceHandle h47 = rh47();
        ContextInstanceHandle h48 = rh48();
        ContextInstanceHandle h49 = rh49();
        ContextInstanceHandle h50 = rh50();
        ContextInstanceHandle h51 = rh51();
        ContextInstanceHandle h52 = rh52();
        ContextInstanceHandle h53 = rh53();
        ContextInstanceHandle h54 = rh54();
        // A null action is allowed; the removed handles are then simply dropped.
        if (action != null) {
            // Empty slots give null from their rhN and are skipped, so action receives only real
            // handles. If action throws, the later handles are not passed to it, though their
            // slots were already cleared above.
            if (h0 != null) {
                action.accept(h0);
            }
            if (h1 != null) {
                action.accept(h1);
            }
            if (h2 != null) {
                action.accept(h2);
            }
            if (h3 != null) {
                action.accept(h3);
            }
            if (h4 != null) {
                action.accept(h4);
            }
            if (h5 != null) {
                action.accept(h5);
            }
            if (h6 != null) {
                action.accept(h6);
            }
            if (h7 != null) {
                action.accept(h7);
            }
            if (h8 != null) {
                action.accept(h8);
            }
            if (h9 != null) {
                action.accept(h9);
            }
            if (h10 != null) {
                action.accept(h10);
            }
            if (h11 != null) {
                action.accept(h11);
            }
            if (h12 != null) {
                action.accept(h12);
            }
            if (h13 != null) {
                action.accept(h13);
            }
            if (h14 != null) {
                action.accept(h14);
            }
            if (h15 != null) {
                action.accept(h15);
            }
            if (h16 != null) {
                action.accept(h16);
            }
            if (h17 != null) {
                action.accept(h17);
            }
            if (h18 != null) {
                action.accept(h18);
            }
            if (h19 != null) {
                action.accept(h19);
            }
            if (h20 != null) {
                action.accept(h20);
            }
            if (h21 != null) {
                action.accept(h21);
            }
            if (h22 != null) {
                action.accept(h22);
            }
            if (h23 != null) {
                action.accept(h23);
            }
            if (h24 != null) {
                action.accept(h24);
            }
            if (h25 != null) {
                action.accept(h25);
            }
            if (h26 != null) {
                action.accept(h26);
            }
            if (h27 != null) {
                action.accept(h27);
            }
            if (h28 != null) {
                action.accept(h28);
            }
            if (h29 != null) {
                action.accept(h29);
            }
            if (h30 != null) {
                action.accept(h30);
            }
            if (h31 != null) {
                action.accept(h31);
            }
            if (h32 != null) {
                action.accept(h32);
            }
            if (h33 != null) {
                action.accept(h33);
            }
            if (h34 != null) {
                action.accept(h34);
            }
            if (h35 != null) {
                action.accept(h35);
            }
            if (h36 != null) {
                action.accept(h36);
            }
            if (h37 != null) {
                action.accept(h37);
            }
            if (h38 != null) {
                action.accept(h38);
            }
            if (h39 != null) {
                action.accept(h39);
            }
            if (h40 != null) {
                action.accept(h40);
            }
            if (h41 != null) {
                action.accept(h41);
            }
            if (h42 != null) {
                action.accept(h42);
            }
            if (h43 != null) {
                action.accept(h43);
            }
            if (h44 != null) {
                action.accept(h44);
            }
            if (h45 != null) {
                action.accept(h45);
            }
            if (h46 != null) {
                action.accept(h46);
            }
            if (h47 != null) {
                action.accept(h47);
            }
            if (h48 != null) {
                action.accept(h48);
            }
            if (h49 != null) {
                action.accept(h49);
            }
            if (h50 != null) {
                action.accept(h50);
            }
            if (h51 != null) {
                action.accept(h51);
            }
            if (h52 != null) {
                action.accept(h52);
            }
            if (h53 != null) {
                action.accept(h53);
            }
            if (h54 != null) {
                action.accept(h54);
            }
        }
    }

}
