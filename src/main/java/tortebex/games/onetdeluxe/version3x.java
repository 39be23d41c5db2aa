package tortebex.games.onetdeluxe;

/** The type of starter._version3x; nothing is called on it. */
public class version3x{
}
