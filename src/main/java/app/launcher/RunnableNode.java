/*
 * A singly linked node that pairs a task with the executor it belongs to; task and executor are
 * fixed once built.
 */
package app.launcher;

import java.util.concurrent.Executor;

// 记录一个可运行任务及其执行器的链表节点。
public final class RunnableNode {
    // 字段为空的哨兵节点
    public static final RunnableNode EMPTY = new RunnableNode();

    public final Runnable task;

    public final Executor executor;

    /**
     * Starts null and is set after construction to link nodes.
     */
    public RunnableNode next;

    // 创建 EMPTY 的构造函数
    public RunnableNode() {
        this.task = null;
        this.executor = null;
    }

    public RunnableNode(Runnable task, Executor executor) {
        this.task = task;
        this.executor = executor;
    }
}
