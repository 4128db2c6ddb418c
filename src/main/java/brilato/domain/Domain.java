package brilato.domain;

/**
 * A domain of the values that a {@link brilato.structure.Structure} holds. The
 * structures receive them when they are parsed.
 *
 */
public class Domain {

}
