package app.launcher;

public interface JobBridge {


    ListPair to();


    ChildHandleNode getChildHandle();


    ActiveState2 isActive();
}
