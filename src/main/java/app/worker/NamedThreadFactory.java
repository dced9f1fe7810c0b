/*
 * Thread factory with two naming modes chosen by kind. Kind 1 numbers new threads from an
 * AtomicInteger, while every other kind delegates to the default factory of Executors and gives
 * each thread the same name, namePrefix.
 */
package app.worker;

import A7.m_2;

import g0.s_2;

import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory implements ThreadFactory {
    public final int kind;
    public final String namePrefix;
    /**
     * Holds the AtomicInteger for kind 1 or the default ThreadFactory otherwise; newThread casts
     * it according to the same kind.
     */
    public final Object delegate;

    // kind 1 numbers its threads; any other kind wraps the default factory and uses a fixed name
    public NamedThreadFactory(String namePrefix, int kind) {
        this.kind = kind;
        switch (kind) {
            case 1:
                this.namePrefix = namePrefix;
                this.delegate = new AtomicInteger(1);
                break;
            default:
                this.delegate = Executors.defaultThreadFactory();
                this.namePrefix = namePrefix;
                break;
        }
    }

    @Override
    public final Thread newThread(Runnable r) {
        switch (this.kind) {
            default:
                Runnable namedRunnable = new m_2(3, r);
                Thread thread = ((ThreadFactory)this.delegate).newThread(namedRunnable);
                thread.setName(this.namePrefix);
                return thread;
            case 1:
                // getAndIncrement keeps numbers distinct across concurrent calls, and after
                // Integer.MAX_VALUE it wraps to negative values. With prefix "io", the first
                // threads are "AdWorker(io) #1" and then "AdWorker(io) #2".
                int threadNumber = ((AtomicInteger)this.delegate).getAndIncrement();
                int capacity = s_2.c(12, String.valueOf(threadNumber).length(), this.namePrefix);
                String threadName = new StringBuilder(capacity).append("AdWorker(").append(this.namePrefix).append(") #").append(threadNumber).toString();
                return new Thread(r, threadName);
        }
    }
}
