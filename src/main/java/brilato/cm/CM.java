package brilato.cm;

/**
 * The consensus model that a dominance ranking works for.
 *
 */
public class CM {

}
