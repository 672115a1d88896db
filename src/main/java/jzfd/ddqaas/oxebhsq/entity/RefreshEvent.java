package jzfd.ddqaas.oxebhsq.entity;

/** Posted on EventBus when a DataModel's state changes, so the lists showing it reload. */
public class RefreshEvent {
}
