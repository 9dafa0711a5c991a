/*
 * Read-only view of a job: its list pair, child handle and active state.
 */
package app.launcher;

import kotlinx.coroutines.ChildHandleNode;

public interface JobBridge {


    ListPair to();


    ChildHandleNode getChildHandle();


    ActiveState2 isActive();
}
