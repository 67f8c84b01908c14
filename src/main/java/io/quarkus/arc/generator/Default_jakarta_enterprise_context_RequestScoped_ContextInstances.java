/*
 * Keeps up to thirteen context instance handles, one volatile field per known bean identifier
 * string, and creates, reads and removes them through the ContextInstances interface. Each
 * identifier-taking entry point sends the string through a switch that picks a numbered slot, and
 * any string outside the thirteen cases raises IllegalArgumentException. Creation goes through the
 * chN methods, which use double-checked locking so a slot's supplier is not run again while that
 * slot stays filled. Each slot has its own lock, made on first need by a compare-and-set, so work
 * on one slot never waits on another slot's lock. Removal takes the same per-slot lock, while
 * reads of present handles take no lock at all.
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
 * Slot n is the trio handleN, lockN and LOCKn_UPDATER, and the methods lazyLockN, chN and rhN
 * touch only the trio with their own number; the three identifier switches decide which identifier
 * owns which n.
 */
public class Default_jakarta_enterprise_context_RequestScoped_ContextInstances implements ContextInstances {

    /**
     * Null means the slot is empty. Volatile, so the unlocked fast-path reads in ch0, getIfPresent
     * and getAllPresent see a handle written under lock0 by another thread.
     */
    private volatile ContextInstanceHandle handle0;
    // lazy-initialized
    private volatile Lock lock0;
    /**
     * Lets lazyLock0 compare-and-set the lock0 field directly without a separate atomic object per
     * slot; the string must name a volatile, non-static Lock field of this class, or newUpdater
     * throws when the class is initialized.
     */
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK0_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock0");
    /**
     * Slots 1 to 12 repeat the slot 0 pattern; if a slot is added or renumbered, the handle field,
     * lock field, updater field name string, lazyLock, ch and rh methods and all three switch
     * cases must move together.
     */
    private volatile ContextInstanceHandle handle1;
    // lazy-initialized
    private volatile Lock lock1;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK1_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock1");
    private volatile ContextInstanceHandle handle2;
    // lazy-initialized
    private volatile Lock lock2;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK2_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock2");
    private volatile ContextInstanceHandle handle3;
    // lazy-initialized
    private volatile Lock lock3;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK3_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock3");
    private volatile ContextInstanceHandle handle4;
    // lazy-initialized
    private volatile Lock lock4;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK4_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock4");
    private volatile ContextInstanceHandle handle5;
    // lazy-initialized
    private volatile Lock lock5;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK5_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock5");
    private volatile ContextInstanceHandle handle6;
    // lazy-initialized
    private volatile Lock lock6;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK6_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock6");
    private volatile ContextInstanceHandle handle7;
    // lazy-initialized
    private volatile Lock lock7;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK7_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock7");
    private volatile ContextInstanceHandle handle8;
    // lazy-initialized
    private volatile Lock lock8;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK8_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock8");
    private volatile ContextInstanceHandle handle9;
    // lazy-initialized
    private volatile Lock lock9;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK9_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock9");
    private volatile ContextInstanceHandle handle10;
    // lazy-initialized
    private volatile Lock lock10;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK10_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock10");
    private volatile ContextInstanceHandle handle11;
    // lazy-initialized
    private volatile Lock lock11;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK11_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock11");
    private volatile ContextInstanceHandle handle12;
    // lazy-initialized
    private volatile Lock lock12;
    private static final AtomicReferenceFieldUpdater<Default_jakarta_enterprise_context_RequestScoped_ContextInstances, Lock> LOCK12_UPDATER = AtomicReferenceFieldUpdater
            .newUpdater(Default_jakarta_enterprise_context_RequestScoped_ContextInstances.class, Lock.class, "lock12");

    /**
     * Returns the single lock shared by every caller for slot 0, creating it on first use.
     * Example: two threads both read null, both build a ReentrantLock, one compare-and-set
     * succeeds and that thread returns its own lock; the other fails, drops its unused lock and
     * returns whatever lock0 now holds, which is the winner's lock. Both end up locking the same
     * object.
     */
    private Lock lazyLock0() {
        // Fast path once the lock exists; a volatile read with no allocation.
        Lock result = lock0;
        if (result != null) {
            return result;
        }
        // May be thrown away if another thread installs its lock first; only one instance ever
        // becomes lock0.
        ReentrantLock lock = new ReentrantLock();
        // On failure lock0 cannot be null, because the only write to it is this null-to-lock swap,
        // so the re-read always yields the installed lock.
        return LOCK0_UPDATER.compareAndSet(this, null, lock) ? lock : lock0;
    }

    /**
     * Same race-tolerant lazy creation as lazyLock0, applied to lock1; each later lazyLockN does
     * the same for its own field.
     */
    private Lock lazyLock1() {
        Lock result = lock1;
        if (result != null) {
            return result;
        }
        ReentrantLock lock = new ReentrantLock();
        return LOCK1_UPDATER.compareAndSet(this, null, lock) ? lock : lock1;
    }

    private Lock lazyLock2() {
        Lock result = lock2;
        if (result != null) {
            return result;
        }
        ReentrantLock lock = new ReentrantLock();
        return LOCK2_UPDATER.compareAndSet(this, null, lock) ? lock : lock2;
    }

    private Lock lazyLock3() {
        Lock result = lock3;
        if (result != null) {
            return result;
        }
        ReentrantLock lock = new ReentrantLock();
        return LOCK3_UPDATER.compareAndSet(this, null, lock) ? lock : lock3;
    }

    private Lock lazyLock4() {
        Lock result = lock4;
        if (result != null) {
            return result;
        }
        ReentrantLock lock = new ReentrantLock();
        return LOCK4_UPDATER.compareAndSet(this, null, lock) ? lock : lock4;
    }

    private Lock lazyLock5() {
        Lock result = lock5;
        if (result != null) {
            return result;
        }
        ReentrantLock lock = new ReentrantLock();
        return LOCK5_UPDATER.compareAndSet(this, null, lock) ? lock : lock5;
    }

    private Lock lazyLock6() {
        Lock result = lock6;
        if (result != null) {
            return result;
        }
        ReentrantLock lock = new ReentrantLock();
        return LOCK6_UPDATER.compareAndSet(this, null, lock) ? lock : lock6;
    }

    private Lock lazyLock7() {
        Lock result = lock7;
        if (result != null) {
            return result;
        }
        ReentrantLock lock = new ReentrantLock();
        return LOCK7_UPDATER.compareAndSet(this, null, lock) ? lock : lock7;
    }

    private Lock lazyLock8() {
        Lock result = lock8;
        if (result != null) {
            return result;
        }
        ReentrantLock lock = new ReentrantLock();
        return LOCK8_UPDATER.compareAndSet(this, null, lock) ? lock : lock8;
    }

    private Lock lazyLock9() {
        Lock result = lock9;
        if (result != null) {
            return result;
        }
        ReentrantLock lock = new ReentrantLock();
        return LOCK9_UPDATER.compareAndSet(this, null, lock) ? lock : lock9;
    }

    private Lock lazyLock10() {
        Lock result = lock10;
        if (result != null) {
            return result;
        }
        ReentrantLock lock = new ReentrantLock();
        return LOCK10_UPDATER.compareAndSet(this, null, lock) ? lock : lock10;
    }

    private Lock lazyLock11() {
        Lock result = lock11;
        if (result != null) {
            return result;
        }
        ReentrantLock lock = new ReentrantLock();
        return LOCK11_UPDATER.compareAndSet(this, null, lock) ? lock : lock11;
    }

    private Lock lazyLock12() {
        Lock result = lock12;
        if (result != null) {
            return result;
        }
        ReentrantLock lock = new ReentrantLock();
        return LOCK12_UPDATER.compareAndSet(this, null, lock) ? lock : lock12;
    }

    /**
     * Returns the handle in slot 0, calling the supplier to create it only when the slot is empty.
     * The supplier must produce a ContextInstanceHandle, or the cast below throws
     * ClassCastException.
     */
    public ContextInstanceHandle ch0(Supplier supplier) {
        // Lock-free fast path: a filled slot is returned without creating or taking the lock.
        ContextInstanceHandle result = handle0;
        if (result != null) {
            return result;
        }
        // The lock is only created when some caller misses the fast path, so slots that are never
        // filled never allocate one.
        Lock lock = lazyLock0();
        lock.lock();
        try {
            // Second check under the lock: another thread may have filled the slot while this one
            // waited in lock(), and returning its handle keeps a second supplier call from
            // replacing the first handle.
            result = handle0;
            if (result != null) {
                return result;
            }
            // The supplier runs while lock0 is held, so concurrent callers for slot 0 wait until
            // it finishes. If it throws, the finally block still unlocks and the slot stays empty,
            // so the next call tries again. If it returns null, the slot also stays empty and the
            // next call runs a supplier again.
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            // Volatile write after the supplier returns, so a thread taking the fast path either
            // sees null and comes to the lock, or sees the finished handle.
            handle0 = newValue;
            return newValue;
        } finally {
            // Runs on every exit path, including the early return of an already filled slot and a
            // throwing supplier.
            lock.unlock();
        }
    }

    /**
     * Same double-checked creation as ch0, for slot 1 with lock1; each later chN follows it for
     * its own slot.
     */
    public ContextInstanceHandle ch1(Supplier supplier) {
        ContextInstanceHandle result = handle1;
        if (result != null) {
            return result;
        }
        Lock lock = lazyLock1();
        lock.lock();
        try {
            result = handle1;
            if (result != null) {
                return result;
            }
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            handle1 = newValue;
            return newValue;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch2(Supplier supplier) {
        ContextInstanceHandle result = handle2;
        if (result != null) {
            return result;
        }
        Lock lock = lazyLock2();
        lock.lock();
        try {
            result = handle2;
            if (result != null) {
                return result;
            }
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            handle2 = newValue;
            return newValue;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch3(Supplier supplier) {
        ContextInstanceHandle result = handle3;
        if (result != null) {
            return result;
        }
        Lock lock = lazyLock3();
        lock.lock();
        try {
            result = handle3;
            if (result != null) {
                return result;
            }
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            handle3 = newValue;
            return newValue;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch4(Supplier supplier) {
        ContextInstanceHandle result = handle4;
        if (result != null) {
            return result;
        }
        Lock lock = lazyLock4();
        lock.lock();
        try {
            result = handle4;
            if (result != null) {
                return result;
            }
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            handle4 = newValue;
            return newValue;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch5(Supplier supplier) {
        ContextInstanceHandle result = handle5;
        if (result != null) {
            return result;
        }
        Lock lock = lazyLock5();
        lock.lock();
        try {
            result = handle5;
            if (result != null) {
                return result;
            }
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            handle5 = newValue;
            return newValue;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch6(Supplier supplier) {
        ContextInstanceHandle result = handle6;
        if (result != null) {
            return result;
        }
        Lock lock = lazyLock6();
        lock.lock();
        try {
            result = handle6;
            if (result != null) {
                return result;
            }
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            handle6 = newValue;
            return newValue;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch7(Supplier supplier) {
        ContextInstanceHandle result = handle7;
        if (result != null) {
            return result;
        }
        Lock lock = lazyLock7();
        lock.lock();
        try {
            result = handle7;
            if (result != null) {
                return result;
            }
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            handle7 = newValue;
            return newValue;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch8(Supplier supplier) {
        ContextInstanceHandle result = handle8;
        if (result != null) {
            return result;
        }
        Lock lock = lazyLock8();
        lock.lock();
        try {
            result = handle8;
            if (result != null) {
                return result;
            }
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            handle8 = newValue;
            return newValue;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch9(Supplier supplier) {
        ContextInstanceHandle result = handle9;
        if (result != null) {
            return result;
        }
        Lock lock = lazyLock9();
        lock.lock();
        try {
            result = handle9;
            if (result != null) {
                return result;
            }
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            handle9 = newValue;
            return newValue;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch10(Supplier supplier) {
        ContextInstanceHandle result = handle10;
        if (result != null) {
            return result;
        }
        Lock lock = lazyLock10();
        lock.lock();
        try {
            result = handle10;
            if (result != null) {
                return result;
            }
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            handle10 = newValue;
            return newValue;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch11(Supplier supplier) {
        ContextInstanceHandle result = handle11;
        if (result != null) {
            return result;
        }
        Lock lock = lazyLock11();
        lock.lock();
        try {
            result = handle11;
            if (result != null) {
                return result;
            }
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            handle11 = newValue;
            return newValue;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle ch12(Supplier supplier) {
        ContextInstanceHandle result = handle12;
        if (result != null) {
            return result;
        }
        Lock lock = lazyLock12();
        lock.lock();
        try {
            result = handle12;
            if (result != null) {
                return result;
            }
            ContextInstanceHandle newValue = (ContextInstanceHandle) supplier.get();
            handle12 = newValue;
            return newValue;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Dispatches on the identifier to the matching chN. The case order is unrelated to slot
     * numbers; only the pairing of identifier and slot matters, and it must match getIfPresent and
     * remove. A null identifier fails with NullPointerException, since a Java string switch
     * dereferences its argument.
     */
    @Override
    public ContextInstanceHandle computeIfAbsent(String beanIdentifier, Supplier supplier) {
        // Example: the identifier mapped to ch0 lands in handle0, and a later getIfPresent or
        // remove with the same string reaches handle0 through its own switch.
        switch (beanIdentifier) {
            case "PCKKukWhpcpJCY2lnopvEwFa-98":
                return ch4(supplier);
            case "VpSL6IYWqNzSPc5HBINOBdY3T0Q":
                return ch8(supplier);
            case "ZMes0Yo6HsWixdWYNWZOvMsRHzQ":
                return ch9(supplier);
            case "RzOXCOgUAhaL2Y3Fx06hh-qiEzw":
                return ch6(supplier);
            case "Eal2KzLEQkBmS8kZbPK6P5s6A0k":
                return ch2(supplier);
            case "Sf_Sr3KU86Abr7FGU6WOkPHlTG0":
                return ch7(supplier);
            case "nbq73Pb5mfRhng5QDiNe6cvn8_c":
                return ch11(supplier);
            case "DQeuguNpPeZQjoPs_8TQCCi4lZw":
                return ch1(supplier);
            case "MwQBdZVa7qXkttunPJUnI2rPEEI":
                return ch3(supplier);
            case "B-Ula3shMCMDHaWGRCHMTrs1SVo":
                return ch0(supplier);
            case "QaddUf1MKYS6mq_jpLkiYNVIRko":
                return ch5(supplier);
            case "q7On8RIoJzDF9ahIBGAVjrnnwPI":
                return ch12(supplier);
            case "la3s-T64HBXjWE4BbG2L7lDLYTg":
                return ch10(supplier);
        }
        // Reached only by strings outside the thirteen cases, before any slot or supplier is
        // touched.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Returns the handle in the matching slot or null if it is empty, taking no lock and never
     * calling a supplier. A null result can go stale at once if another thread is creating that
     * slot's handle.
     */
    @Override
    public ContextInstanceHandle getIfPresent(String beanIdentifier) {
        // Must map each identifier to the same slot number as the computeIfAbsent and remove
        // switches, or a lookup would read a different slot than the one filled.
        switch (beanIdentifier) {
            case "PCKKukWhpcpJCY2lnopvEwFa-98":
                return handle4;
            case "VpSL6IYWqNzSPc5HBINOBdY3T0Q":
                return handle8;
            case "ZMes0Yo6HsWixdWYNWZOvMsRHzQ":
                return handle9;
            case "RzOXCOgUAhaL2Y3Fx06hh-qiEzw":
                return handle6;
            case "Eal2KzLEQkBmS8kZbPK6P5s6A0k":
                return handle2;
            case "Sf_Sr3KU86Abr7FGU6WOkPHlTG0":
                return handle7;
            case "nbq73Pb5mfRhng5QDiNe6cvn8_c":
                return handle11;
            case "DQeuguNpPeZQjoPs_8TQCCi4lZw":
                return handle1;
            case "MwQBdZVa7qXkttunPJUnI2rPEEI":
                return handle3;
            case "B-Ula3shMCMDHaWGRCHMTrs1SVo":
                return handle0;
            case "QaddUf1MKYS6mq_jpLkiYNVIRko":
                return handle5;
            case "q7On8RIoJzDF9ahIBGAVjrnnwPI":
                return handle12;
            case "la3s-T64HBXjWE4BbG2L7lDLYTg":
                return handle10;
        }
        // An unknown identifier throws here rather than returning null, so null from this method
        // always means a known but empty slot.
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Returns a new set holding every non-null handle at the moment each slot is read. Slots are
     * read one after another without locks, so the set is not a single atomic view across slots,
     * and changes to the returned set do not touch this object.
     */
    @Override
    public Set getAllPresent() {
        // Each volatile field is read once into a local; checking and then adding this.handle0
        // directly could add null if rh0 cleared the slot between the two reads.
        ContextInstanceHandle handle0 = this.handle0;
        ContextInstanceHandle handle1 = this.handle1;
        ContextInstanceHandle handle2 = this.handle2;
        ContextInstanceHandle handle3 = this.handle3;
        ContextInstanceHandle handle4 = this.handle4;
        ContextInstanceHandle handle5 = this.handle5;
        ContextInstanceHandle handle6 = this.handle6;
        ContextInstanceHandle handle7 = this.handle7;
        ContextInstanceHandle handle8 = this.handle8;
        ContextInstanceHandle handle9 = this.handle9;
        ContextInstanceHandle handle10 = this.handle10;
        ContextInstanceHandle handle11 = this.handle11;
        ContextInstanceHandle handle12 = this.handle12;
        // Built fresh per call; with all slots empty the caller gets an empty set, not null.
        HashSet result = new HashSet();
        if (handle0 != null) {
            result.add(handle0);
        }
        if (handle1 != null) {
            result.add(handle1);
        }
        if (handle2 != null) {
            result.add(handle2);
        }
        if (handle3 != null) {
            result.add(handle3);
        }
        if (handle4 != null) {
            result.add(handle4);
        }
        if (handle5 != null) {
            result.add(handle5);
        }
        if (handle6 != null) {
            result.add(handle6);
        }
        if (handle7 != null) {
            result.add(handle7);
        }
        if (handle8 != null) {
            result.add(handle8);
        }
        if (handle9 != null) {
            result.add(handle9);
        }
        if (handle10 != null) {
            result.add(handle10);
        }
        if (handle11 != null) {
            result.add(handle11);
        }
        if (handle12 != null) {
            result.add(handle12);
        }
        return result;
    }

    /**
     * Clears slot 0 and returns what it held, or null if it was empty. The unlocked null check
     * lets an empty slot return at once without allocating or taking its lock.
     */
    public ContextInstanceHandle rh0() {
        if (handle0 == null) {
            return null;
        }
        Lock lock = lazyLock0();
        lock.lock();
        try {
            // Re-read under the lock: two threads may both pass the unlocked check, and the lock
            // makes sure one gets the handle and the other gets null, so a handle is returned to
            // at most one remover.
            ContextInstanceHandle result = handle0;
            // Holding lock0 here means a concurrent ch0 waiting on the lock will, after this
            // returns, see an empty slot and call its supplier rather than get the removed handle.
            handle0 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Same locked take-and-clear as rh0, for slot 1; each later rhN does the same for its own
     * slot.
     */
    public ContextInstanceHandle rh1() {
        if (handle1 == null) {
            return null;
        }
        Lock lock = lazyLock1();
        lock.lock();
        try {
            ContextInstanceHandle result = handle1;
            handle1 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh2() {
        if (handle2 == null) {
            return null;
        }
        Lock lock = lazyLock2();
        lock.lock();
        try {
            ContextInstanceHandle result = handle2;
            handle2 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh3() {
        if (handle3 == null) {
            return null;
        }
        Lock lock = lazyLock3();
        lock.lock();
        try {
            ContextInstanceHandle result = handle3;
            handle3 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh4() {
        if (handle4 == null) {
            return null;
        }
        Lock lock = lazyLock4();
        lock.lock();
        try {
            ContextInstanceHandle result = handle4;
            handle4 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh5() {
        if (handle5 == null) {
            return null;
        }
        Lock lock = lazyLock5();
        lock.lock();
        try {
            ContextInstanceHandle result = handle5;
            handle5 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh6() {
        if (handle6 == null) {
            return null;
        }
        Lock lock = lazyLock6();
        lock.lock();
        try {
            ContextInstanceHandle result = handle6;
            handle6 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh7() {
        if (handle7 == null) {
            return null;
        }
        Lock lock = lazyLock7();
        lock.lock();
        try {
            ContextInstanceHandle result = handle7;
            handle7 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh8() {
        if (handle8 == null) {
            return null;
        }
        Lock lock = lazyLock8();
        lock.lock();
        try {
            ContextInstanceHandle result = handle8;
            handle8 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh9() {
        if (handle9 == null) {
            return null;
        }
        Lock lock = lazyLock9();
        lock.lock();
        try {
            ContextInstanceHandle result = handle9;
            handle9 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh10() {
        if (handle10 == null) {
            return null;
        }
        Lock lock = lazyLock10();
        lock.lock();
        try {
            ContextInstanceHandle result = handle10;
            handle10 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh11() {
        if (handle11 == null) {
            return null;
        }
        Lock lock = lazyLock11();
        lock.lock();
        try {
            ContextInstanceHandle result = handle11;
            handle11 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    public ContextInstanceHandle rh12() {
        if (handle12 == null) {
            return null;
        }
        Lock lock = lazyLock12();
        lock.lock();
        try {
            ContextInstanceHandle result = handle12;
            handle12 = null;
            return result;
        } finally {
            lock.unlock();
        }
    }

    /**
     * Dispatches to the matching rhN and returns the removed handle, or null if that slot was
     * empty. An unknown identifier throws even though nothing could be stored under it.
     */
    @Override
    public ContextInstanceHandle remove(String beanIdentifier) {
        // Uses the same identifier-to-slot pairing as computeIfAbsent and getIfPresent, so removal
        // clears the slot that creation filled.
        switch (beanIdentifier) {
            case "PCKKukWhpcpJCY2lnopvEwFa-98":
                return rh4();
            case "VpSL6IYWqNzSPc5HBINOBdY3T0Q":
                return rh8();
            case "ZMes0Yo6HsWixdWYNWZOvMsRHzQ":
                return rh9();
            case "RzOXCOgUAhaL2Y3Fx06hh-qiEzw":
                return rh6();
            case "Eal2KzLEQkBmS8kZbPK6P5s6A0k":
                return rh2();
            case "Sf_Sr3KU86Abr7FGU6WOkPHlTG0":
                return rh7();
            case "nbq73Pb5mfRhng5QDiNe6cvn8_c":
                return rh11();
            case "DQeuguNpPeZQjoPs_8TQCCi4lZw":
                return rh1();
            case "MwQBdZVa7qXkttunPJUnI2rPEEI":
                return rh3();
            case "B-Ula3shMCMDHaWGRCHMTrs1SVo":
                return rh0();
            case "QaddUf1MKYS6mq_jpLkiYNVIRko":
                return rh5();
            case "q7On8RIoJzDF9ahIBGAVjrnnwPI":
                return rh12();
            case "la3s-T64HBXjWE4BbG2L7lDLYTg":
                return rh10();
        }
        throw new IllegalArgumentException("Unknown bean identifier");
    }

    /**
     * Empties all thirteen slots and then hands each removed non-null handle to the consumer.
     * Slots are cleared one at a time under their own locks, so a slot refilled by ch calls after
     * its rh call stays filled.
     */
    @Override
    public void removeEach(Consumer consumer) {
        // All slots are cleared before any consumer call, so the consumer runs with no slot lock
        // held and sees slots that are already empty.
        ContextInstanceHandle handle0 = rh0();
        ContextInstanceHandle handle1 = rh1();
        ContextInstanceHandle handle2 = rh2();
        ContextInstanceHandle handle3 = rh3();
        ContextInstanceHandle handle4 = rh4();
        ContextInstanceHandle handle5 = rh5();
        ContextInstanceHandle handle6 = rh6();
        ContextInstanceHandle handle7 = rh7();
        ContextInstanceHandle handle8 = rh8();
        ContextInstanceHandle handle9 = rh9();
        ContextInstanceHandle handle10 = rh10();
        ContextInstanceHandle handle11 = rh11();
        ContextInstanceHandle handle12 = rh12();
        // A null consumer means clear only; the handles are still removed, just not passed
        // anywhere.
        if (consumer == null) {
            return;
        }
        // The consumer sees handles in slot order 0 to 12, not in switch order. If it throws
        // partway, the remaining handles are already removed and are not delivered.
        if (handle0 != null) {
            consumer.accept(handle0);
        }
        if (handle1 != null) {
            consumer.accept(handle1);
        }
        if (handle2 != null) {
            consumer.accept(handle2);
        }
        if (handle3 != null) {
            consumer.accept(handle3);
        }
        if (handle4 != null) {
            consumer.accept(handle4);
        }
        if (handle5 != null) {
            consumer.accept(handle5);
        }
        if (handle6 != null) {
            consumer.accept(handle6);
        }
        if (handle7 != null) {
            consumer.accept(handle7);
        }
        if (handle8 != null) {
            consumer.accept(handle8);
        }
        if (handle9 != null) {
            consumer.accept(handle9);
        }
        if (handle10 != null) {
            consumer.accept(handle10);
        }
        if (handle11 != null) {
            consumer.accept(handle11);
        }
        if (handle12 != null) {
            consumer.accept(handle12);
        }
    }
}
