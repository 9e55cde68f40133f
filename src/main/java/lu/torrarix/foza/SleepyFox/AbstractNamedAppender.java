/*
 * Holds a name and a started flag for a logback context-aware component, and leaves each per-event
 * filter decision to subclasses. start and stop only flip the flag, so isStarted starts false and
 * reports the last call.
 */
package lu.torrarix.foza.SleepyFox;

import ch.qos.logback.core.spi.ContextAwareBase;
import ch.qos.logback.core.spi.FilterReply;
import ch.qos.logback.core.spi.LifeCycle;

public abstract class AbstractNamedAppender<E> extends ContextAwareBase implements LifeCycle
{
    // 名称
    public String name;
    // 当前状态
    public boolean started = false;

    // 设置名称
    public void setName(String name)
    {
        this.name = name;
    }

    // 获取名称
    public String getName()
    {
        return this.name;
    }

    // 获取启动状态
    @Override
    public boolean isStarted()
    {
        return started;
    }

    // 启动
    @Override
    public void start() {
        started = true;
    }

    // 停止
    @Override
    public void stop() {
        started = false;
    }

    // 对事件作出判定
    public abstract FilterReply decide(E event);
}
