package d0

/** R8 name of the type of the composer's empty slot marker (`Composer.Empty`, `m_2.a`): the tree only compares against it. */
typealias W_2 = Any
